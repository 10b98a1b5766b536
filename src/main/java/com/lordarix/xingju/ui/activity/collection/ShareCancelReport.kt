/*
 * Fills the click arguments for closing the share popup on the collection feed, using the theater
 * id and theater number the caller passes in alongside fixed page and element labels.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger

internal class ShareCancelReport(
    // 从外部传入activity和剧集参数
    private val activity: VideoCollectionDetailsActivity, private val theaterId: Int, private val theaterNumber: Int
) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            putString("click", "action")
            putString("theater_collection_feed", "page")
            putString("theater", "parent_element_type")
            // theaterId is written twice, here as parent_element_id and below as theater_id, while
            // theaterNumber fills three fields, so a theater 12 with number 3 logs 12 twice and 3
            // three times.
            putInt(theaterId, "parent_element_id")
            putString("share_pop_close", "element_type")
            // args内填写元素参数名称
            putInt(theaterNumber, "element_arg-parent_theater_number")

            // 其它填写参数由外部传入
            putInt(theaterId, "theater_id")
            putInt(theaterNumber, "theater_number")
            putInt(theaterNumber, "parent_theater_number")
        }
    }
}
