/*
 * A title bar view that inflates one of two bound layouts into itself and keeps only their back
 * button and title. The rest of the class therefore works the same whichever layout was chosen.
 * The default back action walks the context chain to the hosting Activity, and
 * setOnBackClickListener can replace it.
 */
package com.lib.base_module.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lib.base_module.databinding.ToolbarLayoutCustomBinding
import com.lib.base_module.databinding.ToolbarLayoutCustomWebBinding

/**
 * The page title bar: a back button and a centred title. The web pages use their own layout of
 * it. Back finishes the page unless a listener is set.
 */
class CustomToolBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    useWebToolbar: Boolean = false
) : FrameLayout(context, attrs) {

    /**
     * Lets code create the web variant without attributes.
     */
    constructor(context: Context, useWebToolbar: Boolean) : this(context, null, useWebToolbar)

    private val backView: ImageView
    private val titleView: TextView

    init {
        val inflater = LayoutInflater.from(context)
        if (useWebToolbar) {
            val binding = ToolbarLayoutCustomWebBinding.inflate(inflater, this, true)
            backView = binding.toolbarBack
            titleView = binding.toolbarTitle
        } else {
            val binding = ToolbarLayoutCustomBinding.inflate(inflater, this, true)
            backView = binding.toolbarBack
            titleView = binding.toolbarTitle
        }
        // getContext() may be a wrapper such as a themed context, hence the unwrapping. If no
        // Activity is found, the click does nothing.
        backView.setOnClickListener { findActivity(getContext())?.finish() }
    }

    fun setCenterTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setCenterTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * Replaces the default finish action; passing null leaves the back button with no action.
     */
    fun setOnBackClickListener(listener: View.OnClickListener?) {
        backView.setOnClickListener(listener)
    }

    /**
     * The recursion stops at the first Activity, or at a context that is not a wrapper.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
