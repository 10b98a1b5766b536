/*
 * Builds a click-event argument map for one operation item: the fragment's shared report
 * parameters go in first, then fixed action, page and element-type entries, then the item's id.
 */
package com.lordarix.xingju.theatertab.view

import com.lordarix.xingju.theatertab.model.TabListOperationItemVM
import stat.EventLogger
import stat.PageSource

class OperationClickReporter(
    private val fragment: TheaterSubListStaggered2cFragment,
    private val item: TabListOperationItemVM
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        fragment.addReportParams(args)
        args.putString("click", "action")
        args.putString(PageSource.currentPageOr(""), "page")
        args.putString("operation", "element_type")
        args.putString(item.id, "element_id")
    }
}
