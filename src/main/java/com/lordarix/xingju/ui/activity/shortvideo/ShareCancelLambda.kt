/*
 * Fills the click report for closing the share popup on the drama detail page, keyed by the
 * theater id and theater number given to the constructor; the activity is kept but not read.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import unnamed.DialogHelper

class ShareCancelLambda(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        reportClick.putString("click", "action")
        reportClick.putString("page_drama_detail", "page")
        reportClick.putString("theater", "parent_element_type")
        // theaterId goes in with the parent_element_id key and share_pop_close with the
        // element_type key.
        DialogHelper.addTwoEntries(
            theaterId, reportClick, "parent_element_id", "share_pop_close", "element_type")
        // theaterNumber is written under three keys, once as parent and twice as the theater's own
        // number.
        reportClick.putString(theaterNumber, "parent_theater_number")
        reportClick.putString(theaterId, "theater_id")
        reportClick.putString(theaterNumber, "theater_number")

        reportClick.putString(
            theaterNumber, "element_arg-parent_theater_number"
        )
    }
}
