/*
 * When the engine reports an item that is the activity's current item, this resets the seek bar to
 * span the engine's duration at position zero and shows 0 as elapsed time and the duration as
 * total time. Items without a theater item are ignored, and so is every item while the activity
 * has no current item.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.ad.PlayItem
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 初始化 TT 播放器引擎3
 */
internal class InitTTPlayerEngine3(private val activity: ShortVideoActivity2) :
    (TTVideoEngine, PlayItem?, Int) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, currentPlayerId: Int) {
        val theaterItem = item?.theaterItem ?: return
        val currentItem = activity.currentItem ?: return
        if (theaterItem == currentItem) {
            activity.playItemBinding!!.seekBar.max =
                engine.duration
            activity.playItemBinding!!.seekBar.progress = 0
            activity.playItemBinding!!.titleTextView.text =
                TimeDateUtils.formatMinutesSeconds(0)
            activity.playItemBinding!!.timeTextView.text =
                TimeDateUtils.formatMinutesSeconds(engine.duration)
        }
    }
}
