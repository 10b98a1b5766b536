/*
 * Handles the end of a full playback: when the finished episode is the current one and immersive
 * mode is off, the list scrolls one position forward, and every completion with an episode is then
 * logged.
 */
package com.lordarix.xingju.ui.activity.young

import com.ss.ttvideoengine.TTVideoEngine
import util.Logger2
import app.ad.PlayItem

/**
 * 监听完整播放结束的回调
 */
class PlaybackEndListener(
    private val activity: YoungModeShortVideoActivity
) : (TTVideoEngine, PlayItem?) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?) {
        val episode = item?.episode ?: return
        if (episode == activity.currentItem && !activity.immersiveMode) {
            val lastPlayPosition = activity.adapter?.findLastPlayPosition() ?: 0
            // For example, index 3 with last play position 5 scrolls to 4; a missing adapter gives
            // 0, so nothing scrolls.
            if (activity.currentIndex < lastPlayPosition) {
                activity.binding.videoList.smoothScrollToPosition(activity.currentIndex + 1)
            }
        }
        Logger2.log(msg = "video complete", tag = "TTVideoEngineMyLog")
    }
}
