/*
 * Handles an interrupted or stopped playback. It decides whether the episode finished, and for the
 * current unfinished episode it restores the pause view and a tap-to-resume button. It then stops
 * watch tracking, saves the last-watched state and marks the last video before an ad. For a
 * strategy source that did not finish, it schedules a replacement of the expired source; for any
 * other source it clears the ad overlay flag. completeFlag is only logged.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.ad.AdConfig
import app.ad.PlayItem
import app.ad2.AdUnlockManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.vip.setDebouncedClickListener
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay
import util.Logger2
import views.hideView
import views.showView

/**
 * 初始化 TT 播放器引擎5
 */
internal class InitTTPlayerEngine5(private val activity: ShortVideoActivity2) :
    (TTVideoEngine, PlayItem?, Int, Int, Int) -> Unit {
    override fun invoke(
        curVideoEngine: TTVideoEngine,
        item: PlayItem?,
        completeFlag: Int,
        maxProgress: Int,
        curProgress: Int
    ) {
        Logger2.logDebug(
            "视频中断回调${item?.detailItem?.son_title}",
            "TTVideoEngineMyLog"
        )
        val theaterItem = item?.theaterItem
        if (theaterItem != null) {
            // Progress is in milliseconds, so an episode counts as complete within 300 ms of its
            // end: with max 60000, cur 59800 leaves 200 and is complete, while cur 59000 leaves
            // 1000 and is not. A max of 0 is never complete.
            val isComplete = maxProgress > 0 && maxProgress - curProgress <= 300
            Logger2.logDebug(
                "完成标记 $completeFlag :$isComplete maxProgress ${maxProgress} curProgress $curProgress",
                "TTVideoEngineMyLog"
            )
            activity.theaterDetail?.let {
                // Only an unfinished interruption of the item on screen swaps in the resume button
                // and shows the progress layout.
                if (!isComplete && theaterItem == activity.currentItem) {
                    activity.playItemBinding?.run {
                        secondImageView.hideView()
                        Log.i("lordaRixLog", "继续播放")
                        secondImageView.setDebouncedClickListener doubleClick@{
                            // 广告冷却期
                            val adCooldown = AdUnlockManager.isUnlockAllowed()
                            // When isUnlockAllowed returns true, the tap returns without resuming
                            // playback.
                            if (adCooldown) {
                                return@doubleClick
                            }
                            //tt播放器可能的暂停
                            activity.playerHelper.resume()
                            activity.updateBottomViews(0)
                        }
                        layoutProgress.showView()
                    }
                }
                // 上报短视频播放时长
                VideoWatchPresent.stopWatchVideo(
                    theaterItem.parent_id,
                    theaterItem.num,
                    source = 1,
                    isComplete = isComplete
                )
                // Integer division truncates, so 59800 ms is recorded as 59 seconds.
                val duration = curProgress / 1000  // 秒
                Logger2.logDebug(
                    "record video name: ${it.title} num:${theaterItem.num} duration:${duration} isComplete${isComplete}",
                    "recordWatchVideo"
                )
                VideoWatchPresent.recordLastVideoState(
                    theaterItem.parent_id,
                    theaterItem.id, // videoId 为 集数id
                    duration,
                    it.title,
                    it.cover_url,
                    theaterItem.num,
                    it.total,
                    isComplete
                )

                // 标记广告前观看的最后一集
                activity.lastVideoManager?.markLastVideoBeforeAd(
                    theaterItem.parent_id,
                    theaterItem.id,
                    theaterItem.num,
                    duration,
                    isComplete,
                    activity.itemList
                )
            }
            if (theaterItem == activity.currentItem) {
                // The pause image stays visible only after an auto-play interruption; the flag is
                // then reset so that the next interruption hides it.
                if (activity.viewModel.isAutoPlay.not()) activity.playItemBinding!!.secondImageView.hideView()
                activity.updateBottomViews(0)
            }
            activity.viewModel.isAutoPlay = false
            if (activity.viewModel.isInitialized)
                activity.playItemBinding!!.layoutProgress.showView()
            activity.hideCountDownJob?.cancel()
            if (AdConfig.isStrategySource(curVideoEngine.strategySource)) {
                if (isComplete.not()) {
                    // 延迟后替换过期的播放源
                    activity.lifecycleScope.launchWhenResumed {
                        delay(300)
                        activity.replaceExpiredSource(
                            backgroundPlay = false,
                            playProgress = curProgress
                        )
                    }
                }
            } else {
                activity.isAdPlayingOverlay = false
            }
        }
    }
}
