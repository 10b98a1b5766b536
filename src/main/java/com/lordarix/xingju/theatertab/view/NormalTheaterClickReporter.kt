/*
 * Fills a click-event argument map for a normal theater entry: it first adds the fragment's shared
 * report parameters, then the theater id (as both theater and element id), its event position and
 * the current page, and adds the show id only when it is not null.
 */
package com.lordarix.xingju.theatertab.view

import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM
import stat.EventLogger
import stat.PageSource

/** 普通剧场条目点击埋点参数。 */
internal class NormalTheaterClickReporter(
    private val fragment: TheaterSubListNormal3cFragment,
    private val item: Any,
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(p1: EventLogger.DefArgsMap) {
        fragment.addReportParams(p1)
        // Every read casts item again, so item must be a TabListNormalTheaterItemVM or the first
        // cast throws.
        p1.putString((item as TabListNormalTheaterItemVM).id, "theater_id")
        p1.putString((item as TabListNormalTheaterItemVM).eventIndex, "position")
        p1.putString("click", "action")
        p1.putString(PageSource.currentPageOr(""), "page")
        p1.putString("theater", "element_type")
        p1.putString((item as TabListNormalTheaterItemVM).id, "element_id")
        if ((item as TabListNormalTheaterItemVM).showId != null) {
            p1.putString((item as TabListNormalTheaterItemVM).showId, "show_id")
        }
    }
}
