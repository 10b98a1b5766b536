/*
 * Returns a deferred exposure report for a list item. Nothing is logged when it is built, only
 * when the returned function runs, and the page is read at that moment.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.log.ActionType
import model.CollectionItemBean
import stat.EventLogger
import app.config2.PageTracker

internal fun VideoCollectionDetailsActivity.itemExposeLogger(data: CollectionItemBean): () -> Unit = {
                EventLogger.log(
                    "theater_collection_feed-theater_list-theater-show",
                    PageTracker.currentPageOr(""),
                    ActionType.EVENT_TYPE_SHOW,
                    itemExposeReportBlock(data)
                )
            }
