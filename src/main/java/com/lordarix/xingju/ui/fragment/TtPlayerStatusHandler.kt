/*
 * Handles a player status change. It reports watch progress and stay time, stops watch tracking,
 * and records the item through stateHolder as the last video before an ad. It then either replays
 * a strategy source or refreshes expiring data. Stay time is measured from
 * fragment.lastResumeTime, which the start handler sets.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ad.AdConfig
import app.ad.PlayItem
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

private class TtPlayerStatusHandler(
    private val fragment: VideoFragment
) : Function5<TTVideoEngine, PlayItem?, Int, Int, Int, Unit> {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, status: Int, duration: Int, current: Int) {
        // An item within 300 of its end counts as completed: duration 60000 with current 59800
        // leaves 200, so isInterLagtime is true. A duration of 0 never counts.
        val isInterLagtime = duration > 0 && duration - current <= 300
        val bean = item?.bean
        var watchProgress: Double
        // A paused current item only reports the stay time; the watch-end bookkeeping is skipped
        run {
            if (bean != null) {
                if (!isInterLagtime) {
                    // This is the share of the item played, for example 30000 / 60000 gives 0.5. A
                    // negative value is clamped to 0.
                    watchProgress = current.toDouble() / duration.toDouble()
                    if (watchProgress < 0.0) {
                        watchProgress = 0.0
                    }
                    if (bean == fragment.currentBean) {
                        val playTime = System.currentTimeMillis() / 1000 - fragment.lastResumeTime
                        val binding = fragment.playBinding
                        binding?.frameLayout?.visibility = View.VISIBLE
                        // A lastResumeTime of 0 means no start was stamped, so no stay report is
                        // sent. The pause report sends the play time multiplied by 1000.
                        if (fragment.lastResumeTime > 0) {
                            fragment.viewModel.postStayDrama(
                                bean.parent_id.toString(),
                                bean.id.toString(),
                                bean.num.toString(),
                                watchProgress.toString(),
                                "pause",
                                (playTime * 1000).toString()
                            )
                        }
                        return@run
                    }
                    // Only non-current, unfinished items reach this line, and they are reported as
                    // a switch with the play time in seconds.
                    val playTime = System.currentTimeMillis() / 1000 - fragment.lastResumeTime
                    if (fragment.lastResumeTime > 0) {
                        fragment.viewModel.postStayDrama(
                            bean.parent_id.toString(),
                            bean.id.toString(),
                            bean.num.toString(),
                            watchProgress.toString(),
                            "switch",
                            playTime.toString()
                        )
                    }
                }
                // Finished items and non-current items both get here. The stored position is
                // current / 1000, so 59800 becomes 59.
                VideoWatchPresent.stopWatchVideo(bean.parent_id, bean.num, 0, isInterLagtime)
                val currentPlayPosition = current / 1000
                fragment.stateHolder?.markLastVideoBeforeAd(
                    vid = bean.parent_id,
                    dramaId = bean.theater_id,
                    dramaNum = bean.num,
                    duration = currentPlayPosition,
                    isCompleted = isInterLagtime,
                    mPlayItemList = fragment.items
                )
            }
        }
        // For a strategy source, an unfinished item is replayed from current 300 ms after the
        // lifecycle is resumed. Both branches report the seconds since the last resume, but only
        // when that number is positive.
        if (AdConfig.isStrategySource(engine.getStrategySource())) {
            if (!isInterLagtime) {
                fragment.lifecycleScope.launchWhenResumed {
                    delay(300L)
                    fragment.playIfNeeded(false, current)
                }
            }
            val timeSec = System.currentTimeMillis() / 1000 - fragment.lastResumeTime
            if (timeSec > 0) {
                fragment.viewModel.postReport(1, timeSec.toInt())
            }
        } else {
            fragment.viewModel.refreshIfExpiring(false)
            val timeSec = System.currentTimeMillis() / 1000 - fragment.lastResumeTime
            if (timeSec > 0) {
                fragment.viewModel.postReport(1, timeSec.toInt())
            }
        }
    }
}
