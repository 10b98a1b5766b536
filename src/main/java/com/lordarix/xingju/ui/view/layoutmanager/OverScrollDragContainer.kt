/*
 * Keeps a horizontal RecyclerView child draggable past its ends by watching every touch in
 * dispatchTouchEvent before passing it on to the normal dispatch. On down it finds the first
 * RecyclerView child, records the screen position and stops any spring-back. On move, only while
 * the list's own scroll listener reports a drag, it checks whether the first or last item is fully
 * shown and shifts the list's translationX by a damped finger delta. On up or cancel it animates
 * translationX back to zero. The scrolling flag, the last touch point and the animator are shared
 * across these events.
 */
package com.lordarix.xingju.ui.view.layoutmanager

import dimen.dpToPx
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.abs

/**
 * Lets a horizontal RecyclerView child be dragged past its ends with growing resistance
 * and animates it back when the touch ends.
 */
@SuppressLint("ClickableViewAccessibility")
class OverScrollDragContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Found again on every ACTION_DOWN; setRv ignores the same instance, so its scroll listener is
     * added once per distinct list.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE; SETTLING leaves it as it is, so it
     * stays true through a fling.
     */
    private var scrolling = false

    /**
     * Resistance scale: at an offset equal to this distance, each pixel of finger travel moves the
     * list half a pixel.
     */
    private val maxDragDistance = 40.dpToPx()

    /**
     * Kept so a new ACTION_DOWN can stop the spring-back and continue dragging from the current
     * offset.
     */
    private var resetAnimator: ViewPropertyAnimator? = null
    /**
     * Raw screen coordinates of the previous event, (-1, -1) between gestures.
     */
    private val lastTouch = Point(-1, -1)

    init {
        // Lets the shifted list draw outside the container's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    private fun setRv(rv: RecyclerView?) {
        if (recyclerView == rv) return
        recyclerView = rv
        // Turns off the list's own edge effect, so only the translation shows the over-drag.
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // do nothing now
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true
                    }
                }
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Null when no child is a RecyclerView, and then ACTION_MOVE changes nothing.
                setRv(children.firstNotNullOfOrNull { it as? RecyclerView })
                lastTouch.set(x, y)
                resetAnimator?.cancel()
                resetAnimator = null
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrolling && recyclerView != null) {
                    // The checks run in turn, and each matching manager overwrites the flags.
                    // GridLayoutManager extends LinearLayoutManager, so a grid gives the same
                    // result twice. Vertical managers leave both flags false.
                    var layoutManager = (recyclerView!!.layoutManager as? LinearLayoutManager)
                        ?.takeIf { it.orientation == RecyclerView.HORIZONTAL }
                    var reachLStart = false
                    var reachRStart = false
                    if (layoutManager != null) {
                        // With 10 items, the start counts as reached when item 0 is fully visible
                        // and the end when item 9 is.
                        reachLStart = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        reachRStart =
                            layoutManager.findLastCompletelyVisibleItemPosition() == (recyclerView!!.layoutManager as LinearLayoutManager).itemCount - 1
                    }
                    layoutManager = (recyclerView!!.layoutManager as? GridLayoutManager)
                        ?.takeIf { it.orientation == RecyclerView.HORIZONTAL }
                    if (layoutManager != null) {
                        reachLStart = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        reachRStart =
                            layoutManager.findLastCompletelyVisibleItemPosition() == (recyclerView!!.layoutManager as GridLayoutManager).itemCount - 1
                    }
                    val staggeredLayoutManager =
                        (recyclerView!!.layoutManager as? StaggeredGridLayoutManager)
                            ?.takeIf { it.orientation == RecyclerView.HORIZONTAL }
                            ?.apply {
                                // The start is reached if any span fully shows item 0. The end
                                // uses positions that are merely visible, not fully visible.
                                reachLStart = findFirstCompletelyVisibleItemPositions(null)
                                    .any { pos -> pos == 0 }
                                reachRStart = findLastVisibleItemPositions(null)
                                    .any { pos -> pos == (recyclerView!!.layoutManager as StaggeredGridLayoutManager).itemCount - 1 }
                            }

                    val (reachLStartSuccessful, reachRStartSuccessful) = Pair(
                        reachLStart,
                        reachRStart
                    )

                    // Positive when the finger moved right since the last event.
                    val dx = x - lastTouch.x

                    // Moving back towards the rest position first undoes the existing offset
                    if (recyclerView!!.translationX != 0f && recyclerView!!.translationX * dx < 0) {

                        // The offset moves back 1:1 and stops at zero. With translationX 30, dx
                        // -10 gives 20, and dx -50 gives 0.
                        if (abs(dx) < abs(recyclerView!!.translationX)) {
                            recyclerView!!.translationX += dx.toFloat()
                        } else {
                            recyclerView!!.translationX = 0f
                        }
                    }

                    // The damping falls as the offset grows: at offset 0, consume equals dx; at
                    // offset maxDragDistance, it is dx / 2.
                    val consume =
                        maxDragDistance / (abs(recyclerView!!.translationX) + maxDragDistance) * dx

                    // Pulling right at the start, or while already shifted right, increases the
                    // offset. Disallowing intercept keeps ancestors from taking over the gesture.
                    if ((reachLStartSuccessful || recyclerView!!.translationX > 0) && dx > 0) {
                        recyclerView!!.translationX += consume
                        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                    }

                    // Mirror of the rightward case for pulling left at the end or while shifted
                    // left.
                    if ((reachRStartSuccessful || recyclerView!!.translationX < 0) && dx < 0) {
                        recyclerView!!.translationX += consume
                        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // Updated on every move, even when no drag applies, so dx always spans a single
                // event.
                lastTouch.set(x, y)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouch.set(-1, -1)

                // Spring back over 300 ms with deceleration. The result is null when no list has
                // been found.
                resetAnimator =
                    recyclerView?.animate()?.translationX(0f)?.setDuration(300)?.setInterpolator(
                        DecelerateInterpolator()
                    )
                // Clearing the field on end leaves the next ACTION_DOWN nothing to cancel.
                resetAnimator?.withEndAction(Runnable { resetAnimator = null })?.start()
            }
        }
        // Always hands the event on, so the list keeps its normal scrolling and clicks.
        return super.dispatchTouchEvent(ev)
    }
}
