/*
 * Fills the click report for the back button on the drama detail page, with a types value taken
 * from the item currently shown.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import app.ad.PlayItem

class ReportCloseLambda(private val activity: ShortVideoActivity2) :
    (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        var type = 1
        // Position 0 or an empty list gives 3; otherwise currentPosition must lie within itemList,
        // a VideoItem gives 3 before literal types 1 and 2 are checked, and any other type gives
        // 3.
        if (activity.currentPosition > 0 && !activity.itemList.isEmpty()) {
            type = when (activity.itemList[activity.currentPosition].type) {
                PlayItem.VideoItem -> 3
                1 -> 1
                2 -> 2
                else -> 3
            }
        } else {
            type = 3
        }
        reportClick.putString("click", "action")
        reportClick.putString("page_drama_detail", "page")
        reportClick.putString("back", "element_type")
        reportClick.putString(type, "types")
    }


}
