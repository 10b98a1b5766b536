/*
 * Builds the arguments for a theater-list item click. The item's position and parentId are each
 * written twice, under plain keys and under element keys, next to the collection id.
 */
package com.lordarix.xingju.ui.activity.collection

import model.CollectionItemBean
import stat.EventLogger

internal fun VideoCollectionDetailsActivity.itemClickLogger(data: CollectionItemBean): EventLogger.DefArgsMap.() -> Unit = {
                put(data.position, "position")
                put(data.parentId, "theater_id")
                put("click", "action")
                put("theater_collection_feed", "page")
                put(this@itemClickLogger.collectionId, "page_args-collection_id")
                put("theater_list", "block")
                put("theater", "element_type")
                put(data.parentId, "element_id")
                put(data.position, "element_args-position")
            }
