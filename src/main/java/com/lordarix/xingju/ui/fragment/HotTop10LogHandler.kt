/*
 * Fills the click report for the view-ranking entry in the feed with fixed action, page, block and
 * element id values; each putString call passes the value before the key.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

internal class HotTop10LogHandler(
    private val fragment: HotVideoListFragment
) : Function1<DefArgsMap, Unit> {
    override fun invoke(reportClick: DefArgsMap) {
        reportClick.apply {
            putString("click", "action")
            putString("page_rank", "page")
            putString("feed", "block")
            putString("view_rank", "element_id")
        }
    }
}
