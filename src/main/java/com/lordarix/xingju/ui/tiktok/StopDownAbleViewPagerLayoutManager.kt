/*
 * A vertical full-page pager built on LinearLayoutManager with a PagerSnapHelper that reports page
 * events to a PageScrollListener and can block touch scrolling in either direction. When the
 * RecyclerView attaches, the snap helper and a child attach listener are wired in. Child attach
 * and detach events drive the init and release callbacks, and the idle scroll state reports the
 * snapped page. scrollVerticallyBy and onScrollStateChanged share totalScrollDy. The scroll method
 * adds each consumed distance to it, and the idle handler resets it to zero, so blocking is judged
 * relative to the last settled page.
 */
package com.lordarix.xingju.ui.tiktok

import pager.PageScrollListener
import pager.PageSwitchListener
import util.Logger2
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class StopDownAbleViewPagerLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    private val mChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            Logger2.debug("onChildViewAttachedToWindow viewPosition:${getPosition(view)};getChildCount$childCount", "ShortVideoActivity2")
            // Fires onInitComplete only while exactly one child is laid out, as when the first
            // page is attached to an empty list.
            if (pageListener != null && this@StopDownAbleViewPagerLayoutManager.childCount == 1) {
                pageListener!!.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            Logger2.debug("onChildViewDetachedFromWindow viewPosition:${getPosition(view)};getChildCount$childCount", "ShortVideoActivity2")
            // The flag is true when the last recorded scroll was zero or positive, and false when
            // it was negative.
            if (lastScrollDy >= 0) {
                pageListener?.onPageRelease(getPosition(view), true)
            } else {
                pageListener?.onPageRelease(getPosition(view), false)
            }
        }
    }
    var pageListener: PageScrollListener? = null
    /**
     * Holds the last dy passed on to scrolling, or the dx recorded by scrollHorizontallyBy; its
     * sign sets the direction flag given to onPageRelease.
     */
    var lastScrollDy = 0
    var bottomOverScrollCallback: (() -> Unit)? = null

    // 停止向下滑动的标志
    var stopMoveDown = false
    // 停止向上滑动的标志
    var stopMoveUp = false
    // 触摸事件标志（判断是否是触摸滑动）
    var isTouch = false

    // 自上次滑动停止以来的滑动距离，用于判断是否拦截
    var totalScrollDy = 0

    // 最后一次拦截时间记录，用于防抖动
    var lastInterceptTime = 0L

    // 滑动拦截回调
    var interceptScroll: (() -> Unit) = {}

    // 日志开关
    var logEnabled = true

    private val snapHelper = PagerSnapHelper()
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The snap helper makes each drag or fling settle on one whole page; it needs the
        // RecyclerView, so it is attached here rather than at construction.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)

    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        Logger2.debug("onScrollStateChanged state：$state; childCount$childCount", "ShortVideoActivity2")
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // With no snap view, for example when there are no children, nothing is reported.
            val view = snapHelper.findSnapView(this) ?: return
            val positionIdle = getPosition(view)
            // With 10 items, position 9 gives isBottom true.
            val isBottom = positionIdle == itemCount - 1
            Logger2.debug("onScrollStateChanged state$state" + "  positionIdle->" + positionIdle + "  childCount>" + childCount + "   isBottom" + isBottom, "ShortVideoActivity2")
            // Both branches reset the distance counter, so interception is judged afresh from the
            // newly settled page before the selection is reported.
            if (pageListener != null && this@StopDownAbleViewPagerLayoutManager.childCount == 1) {
                totalScrollDy = 0
                pageListener!!.onPageSelected(positionIdle, isBottom)
            } else {
                totalScrollDy = 0
                pageListener!!.onPageSelected(positionIdle, isBottom)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The layout is vertical, so super consumes nothing here; the recorded dx only matters
        // through lastScrollDy.
        lastScrollDy = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // 日志输出，并通知当前页面的滑动
        if (logEnabled) {
            Logger2.debug("scrollVerticallyBy dy=$dy ,isTouch=$isTouch, stopMoveDown=$stopMoveDown, stopMoveUp=$stopMoveUp", "ShortVideoActivity2")
            val snapView = snapHelper.findSnapView(this)
            // Position falls back to 0 when no snap view exists; the last argument passed on is
            // the negation of isTouch.
            val position = if (snapView != null) getPosition(snapView) else 0
            (pageListener as? PageSwitchListener)?.onPageWillSelected(position, dy, !isTouch)
        }
        val intercept: Boolean
        val relalDy: Int
        // With both directions blocked during touch, every dy is swallowed, and interceptScroll
        // runs at most once per 2000 ms.
        if (isTouch && (stopMoveDown && stopMoveUp)) {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastInterceptTime
            if (timeDiff >= 2000) {
                lastInterceptTime = currentTime
                interceptScroll()
            }
            intercept = true
            // Returning the full dy reports the distance as consumed even though nothing moved.
            relalDy = dy
        } else {
            // 拦截向下滑动 - 只有当前是触摸事件，且禁止向下滑动时才拦截
            val interceptDown = isTouch && stopMoveDown && dy > 0 && totalScrollDy + dy > 0

            // 拦截向上滑动 - 只有当前是触摸事件，且禁止向上滑动时才拦截
            val interceptUp = isTouch && stopMoveUp && dy < 0 && totalScrollDy + dy < 0
            // Blocking also requires the move to pass where the page was at the last idle state.
            // For example, after scrolling to totalScrollDy = -300, a dy of 100 gives -200, so
            // that positive move back toward the settled page is still allowed.
            if (!interceptDown && !interceptUp) {
                lastScrollDy = dy
                val rl = super.scrollVerticallyBy(dy, recycler, state)
                // Only the distance super actually consumed is added, so the counter tracks real
                // movement.
                totalScrollDy += rl
                relalDy = rl
                intercept = false
            } else {
                // 防抖动处理：记录拦截时间并调用回调
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastInterceptTime
                if (timeDiff >= 2000) {  // 至少间隔2秒才处理
                    lastInterceptTime = currentTime
                    interceptScroll()
                }
                intercept = true
                relalDy = dy
            }
        }
        // A positive shortfall means the list could not take all of a positive scroll, which
        // happens at its end: dy 50 with 20 consumed leaves 30 and fires the callback.
        if (!intercept && dy - relalDy > 0) {
            bottomOverScrollCallback?.invoke()
        }
        return relalDy
    }


}
