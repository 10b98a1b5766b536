/*
 * Handles the player's interruption callback for an episode. It decides whether the clip counts as
 * watched, records the watch state through VideoWatchPresent when theater details are loaded, and
 * updates the current item's cover views and immersive UI. It then either schedules a source
 * replacement or checks URL expiry. Callbacks without an episode stop after the first log line.
 */
package com.lordarix.xingju.ui.activity.young

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import com.ss.ttvideoengine.TTVideoEngine
import ext.gone
import ext.visible
import util.Logger2
import app.ad.AdConfig
import app.ad.PlayItem

class PlaybackProgressListener(
    private val activity: YoungModeShortVideoActivity
) : (TTVideoEngine, PlayItem?, Int, Int, Int) -> Unit {
    
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, type: Int, maxProgress: Int, curProgress: Int) {
        Logger2.log("视频中断回调${item?.detailItem?.son_title}", "TTVideoEngineMyLog")
        val episode = item?.episode ?: return
        // 距结尾不足300毫秒视为看完
        val isComplete = maxProgress > 0 && maxProgress - curProgress <= 300
        Logger2.log(
            "完成标记 $type :$isComplete maxProgress $maxProgress curProgress $curProgress",
            "TTVideoEngineMyLog"
        )
        // Without theaterDetail nothing is recorded, but the view, countdown and source steps
        // below still run.
        activity.theaterDetail?.let { theater ->
            if (!isComplete && episode == activity.currentItem) {
                activity.itemBinding?.apply {
                    secondImageView.visible()
                    firstImageView.gone()
                }
            }
            val num = episode.num
            VideoWatchPresent.stopWatchVideo(episode.parent_id, num, 4, isComplete) 
            // Whole seconds, truncated: 59800 ms records 59.
            val recordTime = curProgress / 1000
            Logger2.log("record video name: ${theater.title} num:${episode.num} duration:$recordTime isComplete$isComplete", "recordWatchVideo")
            Logger2.log("record video name: ${theater.title} num:${episode.num} duration:$recordTime isComplete$isComplete", "video_go_page")
            VideoWatchPresent.recordLastVideoState(
                episode.parent_id, episode.id,
                recordTime,
                theater.title,
                theater.cover_url, 
                episode.num,
                theater.total,
                isComplete
            )
        }
        if (episode == activity.currentItem) {
            val viewModel = activity.viewModel as ShortVideoViewModel
            // isAutoPlay is cleared just below on every callback, so this check sees true only if
            // it was set again in between; the !! throws if itemBinding is null while the episode
            // is current.
            if (!viewModel.isAutoPlay) {
                activity.itemBinding!!.secondImageView.visible()
            }
            activity.updateImmersiveUi(0)
        }
        (activity.viewModel as ShortVideoViewModel).isAutoPlay = false
        if ((activity.viewModel as ShortVideoViewModel).isInitialized) {
            activity.itemBinding!!.firstImageView.gone()
        }
        // The pending countdown is cancelled on every callback with an episode, whether or not
        // that episode is current.
        activity.countDownJob?.cancel()
        // Under the ad strategy an unfinished clip gets a fresh source at its position once the
        // activity is resumed; otherwise the play URLs' expiry is checked regardless of completion.
        if (AdConfig.isStrategySource(engine.strategySource)) {
            if (!isComplete) {
                activity.lifecycleScope.launchWhenResumed {
                    activity.replaceExpiredSourceIfNeeded(false, curProgress)
                }
            }
        } else {
            activity.viewModel.checkExpiry(false)
        }
    }
}
