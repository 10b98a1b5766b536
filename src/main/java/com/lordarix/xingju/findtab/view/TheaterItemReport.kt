package com.lordarix.xingju.findtab.view

import stat.EventLogger
import tabcollection.TabFindCollectionTheaterItem

/**
 * Fills the click event for a theater in a collection; it doesn't read the item's fields, so every
 * id and position is sent as 0.
 */
internal class TheaterItemReport(private val item: TabFindCollectionTheaterItem) : (EventLogger.Params) -> Unit {
    override fun invoke(params: EventLogger.Params) {
        params.put("click", "action")
        params.put("page_plaza", "page")
        params.put("theater_collection", "block")
        params.put(0, "block_args-collection_id")
        params.put(0, "block_args-position")
        params.put("theater", "element_type")
        params.put(0, "element_id")
        params.put(0, "element_args-position")
    }
}
