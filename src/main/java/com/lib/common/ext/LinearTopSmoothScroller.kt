/*
 * Smooth scroller that aligns the target view to the list's edge shifted by topOffset. It moves at
 * a fixed per-pixel speed.
 */
package com.lib.common.ext

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(
    context: Context,
    private val topOffset: Int
) : LinearSmoothScroller(context) {

    /**
     * Shifting both box edges moves the alignment point. Under SNAP_TO_START, offset 20 leaves the
     * view's top 20 px below the box start.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // 将目标视图定位到顶部（考虑自定义偏移）
        return super.calculateDtToFit(
            viewStart,
            viewEnd,
            boxStart + topOffset,
            boxEnd + topOffset,
            snapPreference
        )
    }

    // 设置滚动速度（值越小滚动越快）
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 50f / displayMetrics.densityDpi

    // 水平方向对齐到起始位置
    override fun getHorizontalSnapPreference() = SNAP_TO_START
}
