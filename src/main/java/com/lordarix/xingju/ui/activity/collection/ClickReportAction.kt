/*
 * Fills a stat argument map for a click on the collect-collection element, with the current page
 * (empty when none) and the activity's collection id.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger.DefArgsMap
import stat.PageSource

class ClickReportAction(private val activity: VideoCollectionDetailsActivity) :
    Function1<DefArgsMap, Unit> {
    override fun invoke(sta: DefArgsMap) {
        sta.putString("click", "action")
        sta.putString(PageSource.currentPageOr(""), "page")
        sta.putString(activity.collectionId, "page_args-collection_id")
        sta.putString("collect_collection", "element_type")
    }
}
