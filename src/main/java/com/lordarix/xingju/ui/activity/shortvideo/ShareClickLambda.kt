/*
 * Fills the click report for picking a share platform in the share popup on the drama detail page.
 * It records the platform name as element_id along with the theater id and number.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import unnamed.DialogHelper

class ShareClickLambda(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val platformName: String,
    private val theaterNumber: Int
) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        reportClick.putString("click", "action")
        reportClick.putString("page_drama_detail", "page")
        reportClick.putString("theater", "parent_element_type")
        // theaterId goes in with the parent_element_id key and share_pop_platform with the
        // element_type key.
        DialogHelper.addTwoEntries(
            theaterId,
            reportClick,
            "parent_element_id",
            "share_pop_platform",
            "element_type"
        )
        // element_id holds the platform name exactly as the caller passed it.
        reportClick.putString(platformName, "element_id")
        reportClick.putString(theaterId, "theater_id")
        reportClick.putString(theaterNumber, "theater_number")

        // theaterNumber is written as both the theater's own number and its parent number.
        reportClick.putString(
            theaterNumber, "element_args-parent_theater_number"
        )
    }
}
