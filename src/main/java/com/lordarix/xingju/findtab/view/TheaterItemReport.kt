package com.lordarix.xingju.findtab.view

import stat.EventLogger
import tabcollection.TabFindCollectionTheaterItemVM

/**
 * Fills the click event for a theater in a collection; it doesn't read the item's fields, so every
 * id and position is sent as 0.
 */
internal class TheaterItemReport(private val item: TabFindCollectionTheaterItemVM) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(params: EventLogger.DefArgsMap) {
        params.putString("click", "action")
        params.putString("page_plaza", "page")
        params.putString("theater_collection", "block")
        params.putString(0, "block_args-collection_id")
        params.putString(0, "block_args-position")
        params.putString("theater", "element_type")
        params.putString(0, "element_id")
        params.putString(0, "element_args-position")
    }
}
