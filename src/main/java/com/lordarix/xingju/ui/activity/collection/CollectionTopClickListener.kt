/*
 * Builds the click handler for the collection's top view: it calls refreshTopView(true), then logs
 * a view_rank click whose arguments come from viewRankClickLogger.
 */
package com.lordarix.xingju.ui.activity.collection

import android.view.View
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

internal fun VideoCollectionDetailsActivity.collectionTopClickListener(): (View) -> Unit = { _: View ->
            refreshTopView(true)
            EventLogger.log(
                "theater_collection_feed-feed-view_rank",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK,
                viewRankClickLogger()
            )
            Unit
        }
