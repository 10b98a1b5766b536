// Stand-in for AkDanmaku's rolling retainer (served by no registry): items run right to left in
// horizontal lanes, top down; a lane takes a new item once the last one there has fully entered and
// cannot be caught up before it leaves. Written from this project's callers.
package com.kuaishou.akdanmaku.layout.retainer

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer

class RollingRetainer(
    /** Share of the surface height lanes may use, from the top. */
    private val heightRatio: Float = 1f
) : DanmakuRetainer {

    private val lanes = HashMap<Int, DanmakuItem>()

    override fun layout(item: DanmakuItem, currentTime: Long, displayer: DanmakuDisplayer, config: DanmakuConfig): Boolean {
        val gap = (4 * displayer.density).toInt()
        val laneHeight = item.height + gap
        if (laneHeight <= 0 || displayer.width <= 0) return false
        val laneCount = (displayer.height * heightRatio).toInt() / laneHeight
        for (lane in 0 until laneCount) {
            val last = lanes[lane]
            if (last == null || fits(last, item, displayer.width, config.duration)) {
                lanes[lane] = item
                item.lane = lane
                item.y = (lane * laneHeight + gap / 2).toFloat()
                return true
            }
        }
        return false
    }

    private fun fits(last: DanmakuItem, next: DanmakuItem, width: Int, duration: Long): Boolean {
        val lastSpeed = (width + last.width).toFloat() / duration
        val entered = last.data.time + last.width / lastSpeed
        if (next.data.time < entered) return false
        val nextSpeed = (width + next.width).toFloat() / duration
        val nextReachesLeft = next.data.time + width / nextSpeed
        return nextReachesLeft >= last.data.time + duration
    }

    override fun clear() {
        lanes.clear()
    }
}
