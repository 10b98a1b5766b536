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
            activity.itemBinding!!.secondImageView.visible()
            activity.itemBinding!!.firstImageView.gone()
            // Only this engine error code triggers handing the refreshed play URLs to the player
            // and, for an expired current item, a forced refetch of the play URLs.
            if (error != null && error.code == -499897) {
                val adUnlockResult = AdConfig.value
                val viewModel = activity.viewModel as ShortVideoViewModel
                // The player gets the list again only while the activity is resumed and the view model
                // replaced some URLs.
                if (viewModel.replacePlayUrls(activity.itemList) && activity.isResume) {
                    activity.playerHelper.setStrategySources(
                        activity.itemList,
                        false
                    )
                }
                // getOrNull keeps an out-of-range currentIndex from throwing.
                activity.itemList.getOrNull(activity.currentIndex)?.takeIf { it.isExpired() }?.run {
                    activity.viewModel.checkExpiry(true)
                }
            }
        } else {
            val adUnlockResult = AdConfig.value
        }
    }
}
