/*
 * Fills an event-argument map for a click on the collect element of a theater, taking the theater
 * id and number from the bean and the page from PageSource.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

import stat.EventLogger.DefArgsMap
import stat.PageSource

internal class FollowClickReport(
    private val bean: RecommendVideoBean
) : (DefArgsMap) -> Unit {
    override fun invoke(args: DefArgsMap) {
        // Each putString call takes the value first and the key second.
        args.putString(bean.parent_id, "theater_id")
        args.putString(bean.num, "theater_number")
        args.putString("click", "action")
        // An empty string is passed as the fallback to currentPageOr.
        args.putString(PageSource.currentPageOr(""), "page")
        args.putString("theater", "parent_element_type")
        args.putString(bean.parent_id, "parent_element_id")
        args.putString("collect", "element_id")
        args.putString(bean.num, "element_args-theater_number")
    }
}
