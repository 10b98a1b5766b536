package com.lordarix.xingju.ui.activity.young

import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import ext.gone
import ext.visible
import util.Logger2
import app.ad.AdConfig
import app.ad.PlayItem

/**
 * 播放三方SDK错误监听
 */
class PlaybackErrorListener(
    private val activity: YoungModeShortVideoActivity
) : (TTVideoEngine, PlayItem?, Error?) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, error: Error?) {
        val episode = item?.episode ?: return
        Logger2.log("$error", "TTVideoEngineMyLog")
        if (episode == activity.currentItem) {
            activity.itemBinding!!.ivPlayIcon.visible()
            activity.itemBinding!!.ivCover.gone()
            // Only this engine error code triggers retrying playback on the list and re-requesting
            // unlock info for a locked current item.
            if (error != null && error.code == -499897) {
                val adUnlockResult = AdConfig.value
                val viewModel = activity.viewModel as ShortVideoViewModel
                // Playback restarts only while the activity is resumed and the view model reports
                // further items.
                if (viewModel.hasNextItems(activity.itemList) && activity.isResume) {
                    activity.playerHelper.startPlayback(
                        activity.itemList,
                        needSkip = false
                    )
                }
                // getOrNull keeps an out-of-range currentIndex from throwing.
                activity.itemList.getOrNull(activity.currentIndex)?.takeIf { it.needsUnlock() }?.run {
                    activity.viewModel.requestUnlockInfo()
                }
            }
        } else {
            val adUnlockResult = AdConfig.value
        }
    }
}
