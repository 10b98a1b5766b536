/*
 * Supplies a load-more footer for SmartRefreshLayout that inflates one layout, plays a Lottie
 * animation while loading, and swaps it for one of three no-more-data views. The constructor flags
 * pick which no-more-data view gets bound. After that, setNoMoreData toggles between that view and
 * the animation plus text. The refresh layout drives everything else: dragging scrubs the
 * animation through onMoving, onStartAnimator plays it from the start, onFinish cancels it, and a
 * return to None or PullDownToRefresh rewinds it to frame zero.
 */
package com.lordarix.xingju.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lordarix.xingju.R
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * The history flag wins over the black flag, and a null flag counts as false. When both are null
 * or false, the default no-more-data view is bound.
 */
class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    blackFooter: Boolean? = false,
    historyFooter: Boolean? = false,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshFooter {

    private val animationView: LottieAnimationView
    private val textView: TextView

    /**
     * Assigned only in init, to the variant the flags chose, so setNoMoreData always toggles this
     * same view.
     */
    private val noMoreDataView: View

    init {

        LayoutInflater.from(context).inflate(R.layout.main_loadmore_footer, this, true)
        // R.id.la_image
        animationView = findViewById<LottieAnimationView>(R.id.la_image)!!
        textView = findViewById<TextView>(R.id.text)!!

        if (historyFooter == true) {
            // R.id.no_more_data_history_footer
            noMoreDataView = findViewById<View>(R.id.no_more_data_history_footer)!!
            // Each variant starts hidden; only setNoMoreData(true) shows it.
            noMoreDataView.visibility = View.GONE
        } else if (blackFooter == true) {
            // R.id.no_more_data_black_footer
            noMoreDataView = findViewById<View>(R.id.no_more_data_black_footer)!!
            noMoreDataView.visibility = View.GONE
        } else {
            // R.id.no_more_data_footer
            noMoreDataView = findViewById<View>(R.id.no_more_data_footer)!!
            noMoreDataView.visibility = View.GONE
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * Shows either the no-more-data view or the animation with its text. Returning true tells the
     * refresh layout that this footer handles the no-more-data state itself.
     */
    override fun setNoMoreData(toggled: Boolean): Boolean {

        if (toggled) {
            noMoreDataView.visibility = View.VISIBLE
            animationView.visibility = View.GONE
            textView.visibility = View.GONE
        } else {
            noMoreDataView.visibility = View.GONE
            animationView.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
        }

        return true
    }

    override fun getView(): View = this

    /**
     * Translate makes the footer move with the content as it is pulled, rather than stay fixed.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationView.progress = 0f
        animationView.playAnimation()
    }

    /**
     * The returned 200 is the delay in milliseconds that the refresh layout waits before
     * collapsing the footer.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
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
        // Only a finger drag scrubs the animation. Movement during the layout's own rebound leaves
        // the frame where it is.
        if (isDragging) {
            // 拖动中
            animationView.progress = percent
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                // 动画重置
                animationView.progress = 0f
            }

            RefreshState.PullDownToRefresh -> {
                animationView.progress = 0f
            }

            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
