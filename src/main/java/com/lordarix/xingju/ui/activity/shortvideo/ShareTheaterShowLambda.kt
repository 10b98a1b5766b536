/*
 * Fills the show report for the share popup on the drama detail page, with the theater id and
 * number under both parent and own keys.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import unnamed.DialogHelper

class ShareTheaterShowLambda(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(reportShow: EventLogger.DefArgsMap) {
        reportShow.putString("show", "action")
        reportShow.putString("page_drama_detail", "page")
        reportShow.putString("theater", "parent_element_type")
        reportShow.putString(theaterId, "parent_element_id")
        // Unlike the click reports, theaterNumber goes in with the parent_theater_number key and
        // share_pop with the element_type key.
        DialogHelper.addTwoEntries(
            theaterNumber, reportShow, "parent_theater_number", "share_pop", "element_type")
        // share_pop is also written as the element_id.
        reportShow.putString("share_pop", "element_id")
        reportShow.putString(theaterId, "theater_id")
        reportShow.putString(theaterNumber, "theater_number")

        reportShow.putString(
            theaterNumber, "element_args-parent_theater_number"
        )
    }
}
