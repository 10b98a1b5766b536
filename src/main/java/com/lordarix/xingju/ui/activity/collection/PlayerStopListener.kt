/*
 * On a playback stop, closes the current video's watch record and shows the cover again when the
 * selected video stopped early. Then, for a strategy-source engine, it resyncs the activity's
 * position after a short wait; for any other engine, it tells the view model playback stopped.
 */
package com.lordarix.xingju.ui.activity.collection

import app.ad.AdConfig
import app.ad.PlayItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

/**
 * Handles a stop of playback: reports the watch stop and where it stopped; total and current share
 * one unit, and isEnd needs a positive total.
 */
class PlayerStopListener(private val activity: VideoCollectionDetailsActivity) :
    Function5<TTVideoEngine, PlayItem?, Int, Int, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        bean: PlayItem?,
        o1: Int,
        total: Int,
        current: Int
    ) {
        // Stopping within 300 of the total counts as the end: total 60000 with current 59800 gives
        // true.
        val isEnd = total > 0 && (total - current) <= 300
        activity.currentVideo?.also {
            if (!isEnd && it == activity.selectedBean) {
                activity.itemBinding?.coverView?.visibility = View.VISIBLE
            }
            VideoWatchPresent.stopWatchVideo(it.parent_id, it.num, 3, isEnd)
        }
        if (AdConfig.isStrategySource(engine.strategySource)) {
            if (!isEnd) {
                // The update waits until the activity is resumed, then another 300 ms, and passes
                // the stop position.
                activity.lifecycleScope.launchWhenResumed {
                    delay(300)
                    activity.updatePosition(false, current)
                }
            }
        } else {
            activity.viewModel.updateState(false)
        }
    }
}
