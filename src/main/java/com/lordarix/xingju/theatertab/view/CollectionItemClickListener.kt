/*
 * Handles a tap on a ranking-list collection item: it casts the held item to
 * AllRankListCollectionItemVM, logs a click event tagged with the current page source, then routes
 * to the collection details page using that item's id.
 */
package com.lordarix.xingju.theatertab.view

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.theatertab.model.AllRankListCollectionItemVM
import stat.EventLogger
import stat.PageSource

/**
 * 点击 合集
 */
class CollectionItemClickListener(private val item: Any) : View.OnClickListener {


    override fun onClick(v: View) {
        // The constructor accepts Any, so this cast throws ClassCastException if the listener was
        // built with any other type.
        val data = item as AllRankListCollectionItemVM
        data.let {
            EventLogger.logEvent(
                "page_rank_list-theater-click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                AllRankListCollectionReport(data).invoke(this)
            }
            // 传递id
            RouterJump.getRouteURL(
                "/app/collectionDetails",
                mapOf(
                    "collection_id" to data.id.toString(),
                    "collected_parent_id" to "0",
                    "collection_from_type" to "4"
                )
            ).routerBy()
        }
    }
}
