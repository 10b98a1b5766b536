/*
 * Fills the show arguments for the share popup on the collection feed, with share_pop as both
 * element type and id, plus the theater id and theater number the caller passes in.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger

internal class ShareShowReport(
    // 从外部传入activity和剧集参数
    private val activity: VideoCollectionDetailsActivity, private val theaterId: Int, private val theaterNumber: Int
) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            putString("show", "action")
            putString("theater_collection_feed", "page")
            putString("theater", "parent_element_type")
            // theaterId goes into both parent_element_id and theater_id, and theaterNumber into
            // three fields, so each value is repeated under every name below.
            putInt(theaterId, "parent_element_id")
            putString("share_pop", "element_type")
            putString("share_pop", "element_id")
            // args内填写元素参数名称
            putInt(theaterNumber, "element_args-parent_theater_number")

            // 其它填写参数由外部传入
            putInt(theaterId, "theater_id")
            putInt(theaterNumber, "theater_number")
            putInt(theaterNumber, "parent_theater_number")
        }
    }
}
