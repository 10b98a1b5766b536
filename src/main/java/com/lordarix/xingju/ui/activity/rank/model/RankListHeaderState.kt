/*
 * Bundles what the hot-list header binds to: a click listener handed in by the creator, two
 * LiveData fields that start with no value, and an exposure helper that logs one show event per
 * reported exposure.
 */
package com.lordarix.xingju.ui.activity.rank.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import app.ranking.RankListHolder
import stat.EventLogger
import stat.PageSource

/**
 * Header state for the hot list; timeText and hotList are LiveData so bound views follow updates
 * from RankListViewModel.
 */
class RankListHeaderState(
    @JvmField val clickListener: View.OnClickListener
) {

    @JvmField val timeText = MutableLiveData<String>()
    @JvmField val hotList = MutableLiveData<List<RankListHolder>>()

    /**
     * Each exposure logs a show event tagged with the current page, or an empty page source when
     * none is set.
     */
    @JvmField val exposeHelper = ExposeEventHelper(
        callback = {
            EventLogger.log("page_real_time_hot_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW, null)
        }
    )
}
