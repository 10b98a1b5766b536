/*
 * Setting row that inflates its own layout into itself and binds the title, hint and arrow views.
 * When XML attributes are given, it fills those views from the SettingItem styleable; title and
 * hint can then be changed in code.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lordarix.xingju.R
import com.lordarix.xingju.R.styleable

class SettingItem : ConstraintLayout {

    private val styleableResource: IntArray get() = styleable.SettingItem
    private val layoutResource get() = R.layout.layout_setting_item

    lateinit var icArrow: ImageView
    lateinit var tvHint: TextView
    lateinit var tvTitle: TextView

    constructor(
        context: Context,
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attaches the inflated views to this layout, so the findViewById calls right after it
        // find them.
        inflate(context, layoutResource, this)
        // tv_hint
        tvHint = findViewById<TextView>(R.id.tv_hint)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        // arrow_right
        icArrow = findViewById<ImageView>(R.id.arrow_right)!!
        // Without attrs the views keep whatever the inflated layout set. Styleable indices 2, 0
        // and 1 feed title, hint and arrow, and the arrow stays visible when its attribute is
        // absent.
        attrs?.also {
            context.obtainStyledAttributes(it, styleableResource).apply {
                // 标题
                tvTitle.text = getString(2)
                // 提示
                tvHint.text = getString(0)
                // 是否显示右箭头
                icArrow.isVisible =
                    getBoolean(1, true)
            }.recycle()
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    var hint: String
        get() {
            return tvHint.text.toString()
        }
        set(value) {
            tvHint.text = value
        }
}
