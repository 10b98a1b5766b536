/*
 * Touch listener that sorts a finished vertical gesture into swipe up, swipe down or tap by
 * comparing Y travel with the system touch slop. It records the start Y on down and decides on up
 * or cancel. It always returns false, so the RecyclerView still gets every event.
 */
package com.lib.common.ext

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView
import dialog.AppContextHolder
import kotlin.math.abs

// 滑动方向监听器
class SwipeDirectionListener(
    private val recyclerView: DirectionPreferenceRecyclerView,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit
) : View.OnTouchListener {

    // 系统触摸阈值，延迟获取
    private val scaledTouchSlop =
        lazy { ViewConfiguration.get(AppContextHolder.appContext()).scaledTouchSlop }

    /**
     * Zero serves as the "unset" marker. It is cleared after each gesture.
     */
    private var startY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                startY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Takes a start point when none was recorded. A real start at exactly y 0 also
                // counts as unset.
                if (startY.toInt() == 0) {
                    startY = event.y
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 计算滑动位移
                val endY = event.y
                val dy = startY - endY  // 正值=上滑，负值=下滑

                // With slop 8, start 300 and end 250, dy is 50, a swipe up. A dy of exactly ±8
                // matches no branch, so nothing fires.
                when {
                    dy > scaledTouchSlop.value -> onSwipeUp()
                    dy < -scaledTouchSlop.value -> onSwipeDown()
                    abs(dy) < scaledTouchSlop.value -> {
                        // 视为点击
                        recyclerView.performClick()
                    }
                }

                startY = 0f
            }
        }

        return false // 让事件继续传递给RV
    }

}
