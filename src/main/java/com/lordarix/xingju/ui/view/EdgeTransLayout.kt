/*
 * Draws the children into an offscreen layer, then, while showRight is on, erases a strip at the
 * right edge with a gradient. The gradient runs from no effect to full erasure over fadeWidth, so
 * the children fade to nothing at the edge while whatever lies under this layout stays visible.
 * Java callers can switch the fade on any view through setShowRight.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Holds the horizontal tab strip and fades its right edge out while showRight is on, so the tabs
 * that run past the edge melt away instead of being cut.
 */
class EdgeTransLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 24dp in pixels, for example 72px at a density of 3.
     */
    private val fadeWidth = 24f * resources.displayMetrics.density

    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_OUT removes the layer's pixels by the paint's alpha, so transparent leaves them and
        // black clears them.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    var showRight: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    override fun dispatchDraw(canvas: Canvas) {
        // An empty size is drawn directly, without a layer.
        if (!showRight || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The layer confines the erasing to the children; without it DST_OUT would also cut
        // through what is drawn beneath this view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val start = width - fadeWidth
        fadePaint.shader = LinearGradient(
            start, 0f, width.toFloat(), 0f,
            Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP
        )
        canvas.drawRect(start, 0f, width.toFloat(), height.toFloat(), fadePaint)
        canvas.restoreToCount(layer)
    }

    companion object {
        @JvmStatic
        fun setShowRight(view: View?, show: Boolean) {
            (view as? EdgeTransLayout)?.showRight = show
        }
    }
}
