/*
 * Draws a rounded track the size of the view, then a rounded fill from its left edge over
 * progressWidth pixels. The filled length is cached: updateProgress recomputes it from progress
 * and the current width, and onSizeChanged calls it too. A new progress therefore shows only after
 * updateProgress and the next draw.
 */
package com.lordarix.xingju.ui.view.todaytaskview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The watch-time bar of the daily task dialog. progress is the watched fraction (0..1) of the
 * day's tasks; updateProgress() turns it into the filled length that onDraw paints over the track.
 */
class TodayTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One watch task of the day, as the dialog and its view model keep it. */
    class TaskItem {
        var make: Int = 0
        /** Seconds up to and including this task (a running total over the day's tasks). */
        var elapsedSeconds: Int = 0
        var coin: Int = 0
        /** 1 still to watch, 2 watched and claimable, 3 claimed. */
        var status: Int = 0
        var coinText: String = ""
        var seconds: Int = 0

        /** The coins of the task, as logged. */
        val goldNum: Int get() = coin

        /** The task's number, as logged. */
        val taskNum: Int get() = make
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFAE6E9") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF0055") }
    private val rect = RectF()
    /**
     * In pixels; 0 until the first size change or update.
     */
    private var progressWidth = 0f

    var progress: Float = 0f

    fun updateProgress() {
        // Clamped, so a width of 300 gives 120 for progress 0.4 and 300 for progress 1.5.
        progressWidth = width * progress.coerceIn(0f, 1f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the fill in step with a new width at the same progress.
        updateProgress()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height, so both ends of the track and of the fill are semicircles.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // A zero fill draws nothing, not even a cap at the left.
        if (progressWidth > 0f) {
            rect.set(0f, 0f, progressWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
