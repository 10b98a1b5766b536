/*
 * Builds the fixed argument block for the view_rank click in the feed block, with each value
 * placed before its key.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger

internal fun VideoCollectionDetailsActivity.viewRankClickLogger(): EventLogger.DefArgsMap.() -> Unit = {
                put("view_rank", "element_id")
                put("feed", "block")
                put("click", "action")
                put("theater_collection_feed", "page")
            }
