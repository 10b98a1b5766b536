/*
 * Fills the click report for the unlock view's more-theaters button with the current page,
 * theater, episode and unlock type.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import stat.PageSource

class UnlockMoreClickReport(
    private val theaterId: Int,
    private val theaterNum: Int,
    private val unlockType: Int
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        reportClick.putString("click", "action")
        // An empty string is reported when no current page is known.
        reportClick.putString(PageSource.currentPageOr(""), "page")
        reportClick.putString(theaterId, "theater_id")
        reportClick.putString(theaterNum, "theater_num")
        reportClick.putString(unlockType, "unlock_type")
    }
}
