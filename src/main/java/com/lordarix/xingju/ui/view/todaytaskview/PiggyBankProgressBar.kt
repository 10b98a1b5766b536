/*
 * A RelativeLayout that draws a rounded progress track and slides an inflated thumb view along it.
 * The thumb carries a "progress/total" label. setProgress sets that text, then waits until the
 * thumb is laid out before animating. Each animation frame moves the thumb by changing its start
 * margin and stretches the fill rectangle to match. invalidate then makes onDraw paint the
 * background and the fill. The view itself is handed to a PiggyBankAnimatorListener as well.
 */
package com.lordarix.xingju.ui.view.todaytaskview

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import util.Logger2
import com.blankj.utilcode.util.ScreenUtils
import com.lordarix.xingju.R
import ui.piggybank.PiggyBankAnimatorListener

@SuppressLint("InflateParams")
class PiggyBankProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val mPaint: Paint by lazy { Paint() }
    private val colorBasic: Int by lazy { Color.parseColor("#FFFAE6E9") } // 小猪进度背景颜色
    private val colorPiggyBank: Int by lazy { Color.parseColor("#FFFF0055") } // 小猪进度颜色
    /**
     * The background rect is set once in init. The fill rect starts empty and is rebuilt on every
     * animation frame.
     */
    private val piggyBankProgressBgRectF: RectF by lazy { RectF() }
    private val piggyBankProgressRectF: RectF by lazy { RectF() }
    /**
     * Track width is ScreenUtils.getScreenWidth() minus 160dp; the same value bounds the thumb's travel.
     */
    private val mWidth: Int by lazy { ScreenUtils.getScreenWidth() - Logger2.dpToPx(160) }
    /**
     * With a 20dp row and a 10dp bar, both rects span from 5dp to 15dp, so the bar is vertically
     * centred.
     */
    private val mHeight: Int by lazy { Logger2.dpToPx(20) }
    private val mPiggyBankProgressHeight: Int by lazy { Logger2.dpToPx(10) }
    private val thumb: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.custom_piggy_bank_progress_bar, null)
    }
    /**
     * This is looked up in init from the thumb layout. While it is null, setProgress does nothing
     * at all.
     */
    var progressText: TextView? = null
    /**
     * This is the start value of every animation. The code in this class reads it but never writes
     * it.
     */
    var startPiggyBankProgress: Float = 0f
    var targetThumbX: Float = 0f

    /**
     * Frames whose animated value is not a Float are ignored.
     */
    fun updateThumbPosition(animator: ValueAnimator) {
        animator.animatedValue.also {
            if (it is Float) {
                val params = thumb.layoutParams as LayoutParams
                params.marginStart = it.toInt()
                thumb.layoutParams = params

                piggyBankProgressRectF.apply {
                    left = 0f
                    top = (mHeight - mPiggyBankProgressHeight) / 2f
                    // At exactly zero the fill stays empty. Otherwise it ends 5dp past the thumb's
                    // left edge, so it tucks under the thumb.
                    right = if (it == 0f) {
                        0f
                    } else {
                        it + Logger2.dpToPxF(5f)
                    }
                    bottom = (mHeight - mPiggyBankProgressHeight) / 2f + mPiggyBankProgressHeight
                }
                invalidate()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int, total: Int) {
        // 小猪进度
        progressText?.let {
            it.text = "$progress/$total"
            // This is posted so that thumb.width is measured before the target is computed, since
            // the width is zero before layout.
            thumb.post {
                animateThumbProgress(total, progress)
            }
        }

    }

    private fun animateThumbProgress(total: Int, progress: Int) {
        // The travel is the track width minus the thumb width. For example, a 900px track and a
        // 100px thumb at 3 of 8 give 800 × 0.375 = 300. Progress at or above total clamps to 800,
        // and a total of zero gives 0.
        targetThumbX = if (total == 0) 0f else
            if (progress >= total) {
                (mWidth - thumb.width).toFloat()
            } else {
                (mWidth - thumb.width) * (progress.toFloat() / total)
            }// 存储目标位置
        // Each call builds a fresh 1-second ease-in-out animation from the stored start value to
        // the new target.
        val animator = ValueAnimator.ofFloat(startPiggyBankProgress, targetThumbX)
        animator.duration = 1000
        animator.setEvaluator(FloatEvaluator())
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { updateThumbPosition(it) }
        animator.addListener(PiggyBankAnimatorListener(this))
        animator.start()
    }

    init {
        mPaint.apply {
            isAntiAlias = true
            isDither = true
        }
        setWillNotDraw(false)// 否则 onDraw 不会被执行
        // The thumb wraps its width, fills the height and is centred vertically. Its start margin
        // alone sets its horizontal position.
        val layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams.addRule(CENTER_VERTICAL)
        thumb.layoutParams = layoutParams

        addView(thumb)

        piggyBankProgressBgRectF.apply {
            left = 0f
            top = (mHeight - mPiggyBankProgressHeight) / 2f
            right = mWidth.toFloat()
            bottom = (mHeight - mPiggyBankProgressHeight) / 2f + mPiggyBankProgressHeight
        }
        progressText = thumb.findViewById(R.id.progress)
    }

    /**
     * The fill is drawn after the background so it paints on top. Both use 5dp corner radii.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 背景
        mPaint.color = colorBasic
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(
            piggyBankProgressBgRectF,
            Logger2.dpToPxF(5f),
            Logger2.dpToPxF(5f),
            mPaint
        )

        // 进度
        mPaint.color = colorPiggyBank
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(
            piggyBankProgressRectF,
            Logger2.dpToPxF(5f),
            Logger2.dpToPxF(5f),
            mPaint
        )
    }
}
