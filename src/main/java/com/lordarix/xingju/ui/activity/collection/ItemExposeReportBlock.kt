/*
 * Builds the arguments for an item show event. It matches itemClickLogger key for key, except that
 * action is show and page comes from PageTracker.currentPageOr("") rather than a fixed name.
 */
package com.lordarix.xingju.ui.activity.collection

import model.CollectionItemBean
import stat.EventLogger
import app.config2.PageTracker

internal fun VideoCollectionDetailsActivity.itemExposeReportBlock(data: CollectionItemBean): EventLogger.DefArgsMap.() -> Unit = {
            put(data.position, "position")
            put(data.parentId, "theater_id")
            put("show", "action")
            put(PageTracker.currentPageOr(""), "page")
            put(this@itemExposeReportBlock.collectionId, "page_args-collection_id")
            put("theater_list", "block")
            put("theater", "element_type")
            put(data.parentId, "element_id")
            put(data.position, "element_args-position")
        }
