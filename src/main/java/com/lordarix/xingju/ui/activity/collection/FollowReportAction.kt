/*
 * Fills a stat argument map for a collect click on a theater, taken from one recommended video
 * bean, whose parent id serves as theater id and whose num serves as theater number.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger.DefArgsMap
import stat.PageSource

class FollowReportAction(private val bean : RecommendVideoBean) :
    Function1<DefArgsMap, Unit> {
    override fun invoke(sta: DefArgsMap) {

        sta.putString(bean.parent_id, "theater_id")
        sta.putString(bean.num, "theater_number")
        sta.putString("click", "action")
        sta.putString(PageSource.currentPageOr(""), "page")
        sta.putString("theater", "parent_element_type")
        // The same id and number are also written as strings under the parent-element and
        // element-args keys.
        sta.putString(bean.parent_id.toString(), "parent_element_id")
        sta.putString("collect", "element_id")
        sta.putString(bean.num.toString(), "element_args-theater_number")
    }
}
