/*
 * Fills the click report for one entry of the ranking list. It writes fixed action, page, block
 * and element-type values plus the entry's theater parent id and position.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.vm.HotListItemVM
import stat.EventLogger.DefArgsMap

internal class HotTop10ItemLogHandler(
    private val fragment: HotVideoListFragment,
    private val listItem: HotListItemVM
) : Function1<DefArgsMap, Unit> {
    override fun invoke(reportClick: DefArgsMap) {
        reportClick.apply {
            putString("click", "action")
            putString("page_rank", "page")
            putString("rank_list", "block")
            putString("theater", "element_type")
            // putString takes the value first and the key second, so theaterParentId is stored
            // under both element_id and theater_id.
            putString(listItem.theaterParentId, "element_id")
            putString(listItem.position, "position")
            putString(listItem.theaterParentId, "theater_id")
        }
    }
}
