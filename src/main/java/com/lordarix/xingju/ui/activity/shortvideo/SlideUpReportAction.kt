/*
 * Fills the slide-up recommendation event's arguments and can be passed wherever a (DefArgsMap) ->
 * Unit block is expected.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import stat.PageSource

/**
 * 用户上滑推荐剧目事件上报
 * */
internal class SlideUpReportAction(private val activity: ShortVideoActivity2) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(p1: EventLogger.DefArgsMap) {
        p1.run {
            putString("slide_up", "action")
            putString(PageSource.currentPageOr(""), "page")
            // Needs theaterDetail loaded, because !! throws if it is null.
            putString(activity.theaterDetail!!.id, "page_args-theater_id")
            putString("rec_theater", "element_type")
            putString(activity.getRecommendTheaterParentId(), "element_id")
            putString(1, "element_args-is_auto")
        }
    }
}
