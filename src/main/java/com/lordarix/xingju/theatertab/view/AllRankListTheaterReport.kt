package com.lordarix.xingju.theatertab.view

import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM
import stat.EventLogger.DefArgsMap
import stat.PageSource

/**
 * Click parameters for a theater row. put takes the value first and the key second. The
 * second-level keys are added only when set, so a row without a sub-tab sends no such keys. The
 * position is the item's rankNum.
 */
class AllRankListTheaterReport(private val item: AllRankListTheaterItemVM): Function1<DefArgsMap, Unit> {
    override fun invoke(oldMap: DefArgsMap) {
        oldMap.put("click", "action")
        oldMap.put(PageSource.currentPageOr(""), "page")
        oldMap.put(item.rankId, "page_args-top_classification_id")
        oldMap.put(item.rankName, "page_args-top_classification_name")
        item.subTabId?.let {
            oldMap.put(it, "page_args-second_classification_id")
        }
        item.subTabName?.let {
            oldMap.put(it, "page_args-second_classification_name")
        }
        oldMap.put("theater", "element_type")
        oldMap.put(item.id, "element_id")
        oldMap.put(item.rankNum, "element_args-position")
    }
}
