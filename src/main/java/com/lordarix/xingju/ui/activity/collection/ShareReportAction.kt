/*
 * Fills a stat argument map for a share click on a theater; the given id and number are reused as
 * parent element id and theater-number element argument, with the current page or empty.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger.DefArgsMap
import stat.PageSource

class ShareReportAction(private val theaterId: Int,private val theaterNumber : Int) : Function1<DefArgsMap, Unit> {
    override fun invoke(sta: DefArgsMap) {
        sta.putString(theaterId, "theater_id")
        sta.putString(theaterNumber, "theater_number")
        sta.putString("click", "action")
        sta.putString(PageSource.currentPageOr(""), "page")
        sta.putString("theater", "parent_element_type")
        sta.putString(theaterId, "parent_element_id")
        sta.putString("share", "element_id")
        sta.putString(theaterNumber, "element_args-theater_number")
    }
}
