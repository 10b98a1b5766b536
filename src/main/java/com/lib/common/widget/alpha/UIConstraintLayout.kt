/*
 * A ConstraintLayout that hands its pressed and enabled changes to PressAlphaHelper. It can also
 * draw a thin border over its children, which is switched on and off by its colour.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import view.alpha.PressAlphaHelper

/**
 * ConstraintLayout that turns half transparent while pressed or disabled (the alphas come from the theme's
 * ui_alpha_pressed and ui_alpha_disabled).
 */
open class UIConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Set after the super constructor, which may already call setPressed or setEnabled.
    private var alphaHelper: PressAlphaHelper? = null

    init {
        alphaHelper = PressAlphaHelper(this)
    }

    /**
     * The helper is told only after the view's own pressed state has changed.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaHelper?.applyPressedState(this, pressed)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alphaHelper?.applyEnabledState(this, enabled)
    }

    // Border drawn over the children (1dp); 0 draws none. The goods cards colour it when checked.
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Sets the width to one dp in pixels: a density of 3 gives a 3 px stroke. This initializer
        // runs after the init block, because initializers and init blocks run in declaration
        // order.
        strokeWidth = resources.displayMetrics.density
        color = 0 // a Paint starts black: no border until one is set
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so it sits on top of them. A 3 px stroke is inset 1.5 px to
        // stay inside the bounds. setBorderColor(0) turns the border off again.
        if (borderPaint.color != 0) {
            val half = borderPaint.strokeWidth / 2
            canvas.drawRect(half, half, width - half, height - half, borderPaint)
        }
    }
}
