/*
 * Fills the argument map of a show event for a book-operation element under a theater, mixing
 * fixed labels with the current page name and the bean's parent_id, c_bid and c_title converted to
 * text.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger
import stat.PageSource

internal class EnterInfoBgReport(private val bean : RecommendVideoBean) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        // Each put call passes the value first and the field name second.
        args.apply {
            putString("show", "action")
            putString(PageSource.getPage(""), "page")
            putString("theater", "parent_element_type")
            putString(bean.parent_id.toString(), "parent_element_id")
            putString("book_operation", "element_type")
            putString(bean.c_bid.toString(), "element_id")
            putString(bean.c_title.toString(), "element_args-banner_name")
        }
    }
}
