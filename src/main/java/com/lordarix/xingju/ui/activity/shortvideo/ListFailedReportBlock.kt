/*
 * Fills in the arguments for a list-load failure report: theater id, source and a fixed
 * list_failed state.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger

// 列表加载失败上报参数
internal class ListFailedReportBlock(private val activity: ShortVideoActivity2): (EventLogger.DefArgsMap) -> Unit  {
    override fun invoke(block: EventLogger.DefArgsMap) {
        block.putString(activity.theaterId, "theater_id")
        // Any fromType other than 29 or 99, such as 0, falls back to "link".
        val source = when (activity.fromType) {
            29 -> "link_open"
            99 -> "walle"
            else -> "link"
        }
        block.putString(source, "source")
        block.putString("list_failed", "state")
    }
}
