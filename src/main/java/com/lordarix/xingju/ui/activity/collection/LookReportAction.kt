/*
 * Fills a stat argument map for a view-all-theater click from the bean's parent id and num; the
 * page is fixed to the collection feed and not read from PageSource.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger.DefArgsMap

class LookReportAction (private val bean : RecommendVideoBean,private val activity : VideoCollectionDetailsActivity) : Function1<DefArgsMap, Unit> {
    override fun invoke(sta: DefArgsMap) {

        sta.putString(bean.parent_id, "theater_id")
        sta.putString(bean.num, "theater_number")
        sta.putString("click", "action")
        sta.putString("theater_collection_feed", "page")
        sta.putString("theater", "parent_element_type")
        sta.putString("view_all_theater", "element_id")
        sta.putString(bean.parent_id.toString(), "element_args\u2014parent_theater_id")
        sta.putString(bean.num.toString(), "element_args\u2014parent_theater_number")
    }
}
