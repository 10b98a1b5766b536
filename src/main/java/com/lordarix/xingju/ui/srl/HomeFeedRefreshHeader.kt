/*
 * Supplies a home-feed pull-to-refresh header that starts fully transparent, then fades in and
 * slides down as the pull grows while a Lottie animation plays. onMoving maps the pull fraction to
 * alpha and translationY. While the finger drags, it also sets the animation frame and reports
 * progress to an optional DragListener. onStateChanged resets transparency, label and frame on
 * None and hides the label on Refreshing, notifying the listener in both cases.
 */
package com.lordarix.xingju.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lordarix.xingju.R
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.math.min
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import util.Logger2

class HomeFeedRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    /**
     * Receives the pull fraction with refreshing false while dragging, zero with false on return
     * to None, and zero with true when refreshing starts.
     */
    var dragListener: DragListener? = null

    interface DragListener {
        fun onDragProgress(progress: Float, refreshing: Boolean)
    }

    private val animationView: LottieAnimationView
    private val textView: TextView

    init {

        LayoutInflater.from(context).inflate(R.layout.refresh_header_home_feed, this, true)
        // R.id.la_image
        animationView = findViewById<LottieAnimationView>(R.id.la_image)!!
        textView = findViewById<TextView>(R.id.text)!!

        // The header starts invisible; onMoving raises alpha only once the pull passes 0.3.
        alpha = 0f
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.cancelAnimation()
        return 200
    }


    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationView.progress = 0f
        animationView.playAnimation()
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        if (isDragging) {
            // 拖动中
            dragListener?.onDragProgress(percent, false)
            animationView.progress = percent;
        }

        // Below a pull of 0.5 the header is shifted by height minus this offset. Past 0.5 the
        // shift grows linearly until it equals height at a pull of 1, and min caps larger pulls
        // there.
        val animationViewInitHeight = Logger2.dpToPx(4)
        if (percent < 0.3f) {
            this.alpha = 0f
            this.translationY = (height - animationViewInitHeight).toFloat()

        } else if (percent in 0.3f..0.5f) {
            // 0.3 ~ 0.5 之间逐渐显示
            this.alpha = (percent - 0.3f) * 5.0000005f
            this.translationY = (height - animationViewInitHeight).toFloat()

        } else if (percent > 0.5f) {
            this.alpha = 1f
            val min = min(percent, 1f)
            // At a pull of 0.75 the shift is height minus the offset plus half the offset.
            this.translationY =
                (height - animationViewInitHeight) + 2 * (min - 0.5f) * animationViewInitHeight
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                // 动画重置
                this.alpha = 0f
                textView.visibility = View.VISIBLE
                animationView.progress = 0f;
                dragListener?.onDragProgress(0f, false)
            }

            RefreshState.Refreshing -> {
                // INVISIBLE rather than GONE keeps the label's space, so the animation does not
                // move while refreshing.
                textView.visibility = View.INVISIBLE
                dragListener?.onDragProgress(0f, true)
            }

            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
