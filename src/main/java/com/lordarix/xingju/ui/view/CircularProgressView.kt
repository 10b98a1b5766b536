/*
 * Draws a ring in onDraw within the padded view bounds: the full track first, then a round-capped
 * arc for the progress share. Setting max or progress redraws the view.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring around the welfare coin: a track circle and an arc of progress / max of it, starting
 * at three o'clock (callers rotate the view to start elsewhere).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Three density-independent pixels, shared by both paints and by the inset in onDraw.
     */
    private val strokeWidthPx = 3f * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.parseColor("#33FFFFFF")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFF0055")
    }

    private val arcBounds = RectF()

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the padding.
        val inset = strokeWidthPx / 2
        arcBounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        canvas.drawOval(arcBounds, trackPaint)
        // A max of 0 or below, or no progress, draws only the track and avoids dividing by zero.
        if (max > 0 && progress > 0) {
            // Progress 30 of 120 sweeps 90 degrees; progress 150 of 100 is clamped to a full 360.
            val sweep = 360f * progress.coerceAtMost(max) / max
            canvas.drawArc(arcBounds, 0f, sweep, false, progressPaint)
        }
    }
}
