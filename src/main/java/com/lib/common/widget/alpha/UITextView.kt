/*
 * An AppCompatTextView that forwards its pressed and enabled changes to PressAlphaHelper after
 * applying them itself.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import view.alpha.PressAlphaHelper

/**
 * AppCompatTextView that turns half transparent while pressed or disabled (the alphas come from the theme's
 * ui_alpha_pressed and ui_alpha_disabled).
 */
open class UITextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Set after the super constructor, which may already call setPressed or setEnabled.
    private var alphaHelper: PressAlphaHelper? = null

    init {
        // Changes made before this point are skipped by the null checks below.
        alphaHelper = PressAlphaHelper(this)
    }

    /**
     * super runs first, then the helper, with this view and the new state.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaHelper?.applyPressedState(this, pressed)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alphaHelper?.applyEnabledState(this, enabled)
    }
}
