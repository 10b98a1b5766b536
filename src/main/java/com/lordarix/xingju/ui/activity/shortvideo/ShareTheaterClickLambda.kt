/*
 * Fills the click report for the share button on the drama detail page, with theater id and
 * number; the activity is kept but not read.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import unnamed.DialogHelper

class ShareTheaterClickLambda(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        reportClick.putString("click", "action")
        reportClick.putString("page_drama_detail", "page")
        reportClick.putString("theater", "parent_element_type")
        // theaterId goes in with the parent_element_id key and "share" with the element_id key.
        DialogHelper.addTwoEntries(theaterId, reportClick, "parent_element_id", "share", "element_id")
        reportClick.putString(theaterId, "theater_id")
        reportClick.putString(theaterNumber, "theater_number")
    }
}
