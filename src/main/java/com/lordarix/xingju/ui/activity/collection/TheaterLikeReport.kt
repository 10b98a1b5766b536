/*
 * Fills the click arguments for liking a video, reading the theater id and number from the bean
 * and adding the current page name and fixed like element labels.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger
import stat.PageSource

internal class TheaterLikeReport(
    private val video: RecommendVideoBean
) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            // 添加动态参数
            putInt(video.parent_id, "theater_id")
            putInt(video.num, "theater_number")
            putString("click", "action")
            putString(PageSource.getPage(""), "page")
            putString("theater", "parent_element_type")
            putInt(video.parent_id, "parent_element_id")
            putString("like", "element_id")
            // args内填写element类型的动态参数
            putInt(video.num, "element_args-theater_number")
        }
    }
}
