/*
 * Pairs a search hot word's display data (title, optional icon, colors defaulting to 0) with an
 * exposure helper that reports a "page_search_terms_show" event naming the current page and this
 * title.
 */
package com.lordarix.xingju.search.vm

import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import stat.EventLogger as EventReporter
import stat.PageSource as PageTracker

data class SearchHotWordVM(
    val title: String,
    val iconUrl: String?,
    val textColor: Int = 0,
    val bgColor: Int = 0
) {
    /**
     * The current page is looked up again each time this lambda runs.
     */
    val expose: ExposeEventHelper = ExposeEventHelper {
        EventReporter.reportShow(
            "page_search_terms_show",
            PageTracker.currentPage(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("show", "action")
            putString(PageTracker.currentPage(""), "page")
            putString(title, "terms")
            putString("hot_word", "element_type")
            putString(title, "element_args-terms")
        }
    }
}
