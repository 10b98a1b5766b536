/*
 * Handles a tap on a theater inside a collection row of the plaza page. It logs a click event
 * through EventLogger, with the fields filled by TheaterItemReport for the tapped item, and then
 * routes to the collection detail page for item's collection.
 */
package com.lordarix.xingju.findtab.view

import android.view.View
import com.drake.brv.BindingAdapter
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import tabcollection.TabFindCollectionTheaterItemVM

/**
 * A tap on a theater of a collection row on the plaza page: reports the click (TheaterItemReport)
 * and opens that collection's detail page, as the row's title does.
 */
internal class CollectionClickListener(
    private val fragment: SquareFragment,
    private val item: TabFindCollectionTheaterItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A click can arrive after the fragment has been removed; in that case nothing is logged
        // and no page opens.
        if (!fragment.isAdded) return
        // The event is queued before navigation starts, so it is recorded even if the route fails.
        EventLogger.report("page_plaza-theater-click", "page_plaza", ActionType.EVENT_TYPE_CLICK) {
            TheaterItemReport(item).invoke(this)
        }
        // collected_parent_id is always "0" and collection_from_type always "1"; only
        // collection_id changes with the tapped item.
        RouterJump.getRouteURL(
            "/app/collectionDetails",
            mapOf(
                "collection_id" to item.collectionId.toString(),
                "collected_parent_id" to "0",
                "collection_from_type" to "1"
            )
        ).routerBy()
    }
}
