package com.lordarix.xingju.findtab.view

import stat.EventLogger
import tabcollection.TabFindCollectionTheaterItemVM

/**
 * Fills the click event for a theater in a collection: the collection's id and index as the block,
 * the theater's id and index as the element.
 */
internal class TheaterItemReport(private val item: TabFindCollectionTheaterItemVM) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(params: EventLogger.DefArgsMap) {
        params.putString("click", "action")
        params.putString("page_plaza", "page")
        params.putString("theater_collection", "block")
        params.putString(item.collectionId, "block_args-collection_id")
        params.putString(item.traceCollectionIndex, "block_args-position")
        params.putString("theater", "element_type")
        params.putString(item.id, "element_id")
        params.putString(item.traceIndex, "element_args-position")
    }
}
