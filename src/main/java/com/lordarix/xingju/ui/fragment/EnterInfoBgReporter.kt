/*
 * Fills the event-log arguments for a theater banner "show" event from the bean's parent_id, c_bid
 * and c_title. Each putString call passes the value first and the key second.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger
import stat.PageSource

class EnterInfoBgReporter(private val bean: RecommendVideoBean) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(map: EventLogger.DefArgsMap) {
        map.putString("show","action")
        // The page name comes from PageSource, asked with an empty string.
        map.putString(PageSource.getPageName(""),"page")
        map.putString("theater","parent_element_type")
        map.putString(bean.parent_id.toString(),"parent_element_id")
        map.putString("book_operation","element_type")
        map.putString(bean.c_bid.toString(),"element_id")
        map.putString(bean.c_title.toString(),"element_args-banner_name")
    }
}
