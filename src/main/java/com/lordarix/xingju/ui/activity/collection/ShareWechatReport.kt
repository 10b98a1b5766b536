/*
 * Fills the click arguments logged when the share popup's 微信 platform is picked on the collection
 * feed, combining fixed labels with the theater id and theater number the caller passes in.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger

internal class ShareWechatReport(
    // 从外部传入activity和剧集参数
    private val activity: VideoCollectionDetailsActivity, private val theaterId: Int, private val theaterNumber: Int
) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            putString("click", "action")
            putString("theater_collection_feed", "page")
            putString("theater", "parent_element_type")
            // The theater id appears as parent_element_id here and again as theater_id, and the
            // theater number fills three separate fields below.
            putInt(theaterId, "parent_element_id")
            putString("share_pop", "element_type")
            putString("微信", "element_id")
            // args内填写元素参数名称
            putInt(theaterNumber, "element_args-parent_theater_number")

            // 其它填写参数由外部传入
            putInt(theaterId, "theater_id")
            putInt(theaterNumber, "theater_number")
            putInt(theaterNumber, "parent_theater_number")
        }
    }
}
