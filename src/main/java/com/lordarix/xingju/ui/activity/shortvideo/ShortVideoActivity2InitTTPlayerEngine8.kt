/*
 * Handles a playback error for the activity's current item: shows the loading view and hides the
 * empty view, and for error code -499897 refreshes the play sources and checks the current entry's
 * expiry. Errors for other items are only logged.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import ext.hide
import ext.show
import kotlin.jvm.functions.Function3
import util.Logger2
import app.ad.PlayItem

class ShortVideoActivity2InitTTPlayerEngine8(private val activity: ShortVideoActivity2) : (TTVideoEngine, PlayItem?, Error?) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, error: Error?) {
        item?.let { temp ->
            val theaterItem = temp.theaterItem ?: return
            Logger2.logDebug(error?.toString(), "TTVideoEngineMyLog")
            if (theaterItem == activity.currentItem) {
                (activity.currentItemBinding as? HolderPlayVideoDetailV2Binding)?.loadingView.show()
                (activity.currentItemBinding as? HolderPlayVideoDetailV2Binding)?.emptyView.hide()
                // 特定播放错误码：按需刷新播放列表与广告
                if (error != null && error.code == -499897) {
                    // Sources are re-fed to playerHelper only when replacePlayUrls returns true
                    // and the activity is resumed; the expiry check below runs either way.
                    if (activity.viewModel.replacePlayUrls(activity.itemList) && activity.isResume) {
                        activity.playerHelper.setStrategySources(activity.itemList, false)
                    }

                    activity.itemList.getOrNull(activity.currentPosition)?.let {
                        if (it.isExpired()) {
                            activity.viewModel.checkExpiry(true)
                        }
                    }
                }
            }
        }
    }
}
