/*
 * Reacts to the player stopping an episode: pauses the barrages, then, if the item carries a
 * theater item and a resume time is recorded, posts the stay to the view model with progress,
 * chapter type, unlock cost and watch time taken from the activity's state.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.jvm.functions.Function5
import util.Logger2
import app.ad.PlayItem

/**
 * 视频停止播放时上报观看时长与播放进度
 */
class ShortVideoActivity2InitTTPlayerEngine7(private val activity: ShortVideoActivity2) : (TTVideoEngine, PlayItem?, Int, Int, Int) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, extra: Int, maxProgress: Int, curProgress: Int) {
        Logger2.logDebug("视频发生了停止" + item?.detailItem?.son_title + "，max progress " + maxProgress + " curProgress" + curProgress, "lordaRixLog")

        // the barrages' clock stops with the video (InitTTPlayerEngine4 starts it at the video's time)
        activity.barrageController.pause()
        item?.let {
            val temp = it.theaterItem ?: return
            // Double division, e.g. 30000 of 60000 gives 0.5; a maxProgress of 0 yields Infinity
            // or NaN, not an exception.
            val currentProgress = curProgress.toDouble() / maxProgress

            val nowTime = System.currentTimeMillis() / 1000
            val duration = nowTime - activity.resumeTimestamp
            // Set to the cost only when the current episode was unlocked with kb.
            val playFrom = activity.theaterDetail?.kb_data?.kb_unlock_cost?.toInt()?.takeIf {
                activity.theaterDetail?.isUserKb(activity.currentNum) == true
            }?.toString()
                ?: "0"

            // First match wins: below the checkpoint is "free" even for VIP users, e.g. checkpoint
            // 10, episode 12, VIP gives "vip".
            val chapterType =
                when {
                    activity.currentNum < (activity.theaterDetail?.checkpoint ?: 0) -> "free"
                    User.isVip_2() -> "vip"
                    activity.theaterDetail?.isUserKb(activity.currentNum) == true -> "k_coin"
                    else -> "ad"
                }

            // Whole seconds since resume times 1000, e.g. resumed at 100 s and stopped at 145 s
            // sends "45000".
            if (activity.resumeTimestamp > 0) {
                val duration = (System.currentTimeMillis() / 1000 - activity.resumeTimestamp)
                activity.viewModel.postStayDrama(
                    // In the order InitTTPlayerEngine6 passes them for "pause".
                    ConfigPresenter.getEntrance(),
                    activity.theaterId.toString(),
                    temp.id.toString(),
                    activity.currentNum.toString(),
                    currentProgress.toString(),
                    chapterType,
                    "switch",
                    if (activity.currentNum > activity.theaterDetail?.checkpoint!!
                    ) "1" else "0",
                    (duration * 1000).toString(),
                    playFrom
                )
            }

        }
    }

}
