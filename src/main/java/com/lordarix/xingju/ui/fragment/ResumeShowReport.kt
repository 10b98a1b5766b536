/*
 * A singleton that fills page-view event arguments with the current page and with the previous
 * page as from_page.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap
import stat.PageSource

internal object ResumeShowReport : (DefArgsMap) -> Unit {
    override fun invoke(args: DefArgsMap) {
        args.putString("page_view", "action")
        args.putString(PageSource.currentPageOr(""), "page")
        args.putString(PageSource.previousPage(), "from_page")
    }
}
