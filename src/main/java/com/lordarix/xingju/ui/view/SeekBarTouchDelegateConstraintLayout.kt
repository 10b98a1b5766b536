/*
 * Lets a horizontal drag that starts in a strip along the bottom of this layout drive a tagged
 * child SeekBar, even when the finger lands off the bar. A down inside the strip picks the bar if
 * it is exposed and sets TouchStateStore true. A later move that is clearly horizontal is
 * intercepted, and from then on this layout's onTouchEvent forwards events to that bar. Up or
 * cancel clears the down point and sets the flag false.
 */
package com.lordarix.xingju.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordarix.xingju.log.expose.ExposeEventHelper
import state.TouchStateStore
import dimen.dpToPx
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class SeekBarTouchDelegateConstraintLayout : ConstraintLayout {

    // 点击的seekbar范围
    private val rectSeekBarTouch by lazy {
        // Full width, bottom 140dp of the layout; lazy, so it is sized from width and height at
        // the first down event.
        Rect(0, height - 140.dpToPx(), width, height)
    }

    constructor(
        context: Context,
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)


    private val touchDownPoint = Point(-1, -1)

    /**
     * Cleared on every down and set only for an exposed bar, so no interception happens for a
     * gesture that began outside the strip.
     */
    private var currentSeekBar: SeekBar? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                currentSeekBar = null
                val p = Point(ev.rawX.toInt(), ev.rawY.toInt())
                if (rectSeekBarTouch.contains(p.x, p.y)) {
                    val seekBar = findViewWithTag<SeekBar>("seek_bar_with_delegate")
                    if (seekBar != null && ExposeEventHelper.ExposureChecker.isExposed(seekBar, 1f, null, null, null)) {
                        currentSeekBar = seekBar
                        TouchStateStore.state.value = true
                    } else {
                        currentSeekBar = null
                    }

                    touchDownPoint.set(x, y)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchDownPoint.set(-1, -1)

                TouchStateStore.state.value = false
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Example: down at (100, 500), move to (140, 503): xDiff 40, yDiff 3, 40 > 24, and the
     * distance of about 40 px must also exceed 5dp in pixels. Once this returns true, the child
     * gets a cancel and later events come to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                currentSeekBar?.also {
                    // 明显的水平滑动且超过阈值时拦截，交给 seekbar 处理
                    val xDiff = abs(x - touchDownPoint.x)
                    val yDiff = abs(y - touchDownPoint.y)
                    val distance = sqrt((xDiff.toDouble()).pow(2.0) + (yDiff.toDouble()).pow(2.0))
                    if (xDiff > yDiff * 8 && distance > 5.dpToPx()) {
                        return true
                    }

                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true even when no bar is held, so this layout consumes any gesture that no child
        // took.
        currentSeekBar?.onTouchEvent(event)
        return true
    }
}
