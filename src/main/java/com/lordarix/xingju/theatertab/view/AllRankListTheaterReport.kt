/*
 * Fills an event argument map for a click on a theater row of a rank list. It writes a fixed
 * action and element type, the current page, the item's rank ids and position, and the
 * second-level tab only when the item has one.
 */
package com.lordarix.xingju.theatertab.view

import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM
import stat.EventLogger.DefArgsMap
import stat.PageSource

class AllRankListTheaterReport(private val item: AllRankListTheaterItemVM): Function1<DefArgsMap, Unit> {
    override fun invoke(oldMap: DefArgsMap) {
        oldMap.putString("click", "action")
        oldMap.putString(PageSource.currentPageOr(""), "page")
        oldMap.putString(item.rankId, "page_args-top_classification_id")
        oldMap.putString(item.rankName, "page_args-top_classification_name")
        // Sub tab id and name are checked separately, and a null one is left out rather than
        // written empty.
        item.subTabId?.let {
            oldMap.putString(it, "page_args-second_classification_id")
        }
        item.subTabName?.let {
            oldMap.putString(it, "page_args-second_classification_name")
        }
        oldMap.putString("theater", "element_type")
        oldMap.putString(item.id, "element_id")
        oldMap.putString(item.rankNum, "element_args-position")
    }
}
