/*
 * Fills the show report for the slide-in recommended theater, taking the page from PageSource and
 * the element id from the activity's recommended theater.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import stat.PageSource

class SlideRecommendShowLambda(private val activity: ShortVideoActivity2) :
    (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(reportShow: EventLogger.DefArgsMap) {
        reportShow.putString("show", "action")
        reportShow.putString(PageSource.currentPageOr(""), "page")
        // theaterDetail must already be loaded; a null value throws here.
        reportShow.putString(activity.theaterDetail!!.id, "page_args-theater_id")
        reportShow.putString("rec_theater", "element_type")
        reportShow.putString(activity.getRecommendTheaterParentId(), "element_id")
    }
}
