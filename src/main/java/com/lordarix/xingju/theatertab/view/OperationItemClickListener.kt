/*
 * Logs a theater operation click event, then opens the scheme of the clicked item.
 */
package com.lordarix.xingju.theatertab.view

import android.view.View
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.theatertab.model.TabListOperationItemVM
import stat.EventLogger
import stat.PageSource

/**
 * 跳转页面
 */
class OperationItemClickListener(
    private val fragment: TheaterSubListStaggered2cFragment,
    private val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both this line and the scheme lookup cast data to TabListOperationItemVM, so any other
        // type throws ClassCastException.
        EventLogger.log(
            "page_theater-operation-click",
            PageSource.getSource(""),
            ActionType.EVENT_TYPE_CLICK,
            OperationClickReporter(fragment, data as TabListOperationItemVM)
        )
        val scheme = (data as TabListOperationItemVM).scheme
        // A null scheme skips navigation, but the click has already been logged.
        scheme?.routerBy(markPoint = 25)
    }
}
