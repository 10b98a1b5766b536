/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a Lottie animation above a status
 * label, driven entirely by the refresh layout's callbacks. Dragging scrubs the animation by the
 * pull fraction, onStartAnimator plays it from frame zero once refreshing begins, and onFinish
 * stops it and shows a success label. onStateChanged keeps the label in step with the pull,
 * refresh and idle states. It also rewinds the animation when a new pull starts or the header
 * returns to idle.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
), RefreshHeader {

    private val animationView: LottieAnimationView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_main, this, true)
        // R.id.la_image
        animationView = findViewById<LottieAnimationView>(R.id.la_image)!!
        textView = findViewById<TextView>(R.id.text)!!
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationView.progress = 0f;
        animationView.playAnimation();
    }

    /**
     * The label reads "refresh succeeded" whatever the success flag is. The returned 200 is the
     * delay in milliseconds before the header collapses.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        textView.text = "刷新成功"
        animationView.cancelAnimation()
        return 200
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

        // percent is the pull distance as a fraction of the header height, so the animation
        // follows the finger. Rebound movement after release is ignored.
        if (isDragging) {
            // 拖动中
            animationView.progress = percent;
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // The pull and release-ready states both show the pull-to-refresh label, and Refreshing
        // switches to a loading label. Any other state leaves the text and frame untouched.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                textView.text = "下拉刷新";
                animationView.progress = 0f;

            }

            RefreshState.Refreshing -> {
                textView.text = "加载中..."
            }

            RefreshState.ReleaseToRefresh -> {
                textView.text = "下拉刷新"
            }

            RefreshState.None -> {
                textView.text = "下拉刷新"
                animationView.progress = 0f
            }

            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

}
