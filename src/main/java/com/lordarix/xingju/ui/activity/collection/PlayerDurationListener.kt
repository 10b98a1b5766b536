/*
 * When the player reports a duration for the video currently shown, resets its seek bar. The bar's
 * max becomes the engine's duration, and the progress and elapsed label go back to zero.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.ad.PlayItem

class PlayerDurationListener(private val activity: VideoCollectionDetailsActivity) :
    (TTVideoEngine, PlayItem?, Int) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, duration: Int) {
        val recommendVideoBean = item?.item ?: return

        // Callbacks for any item other than currentVideo stop here, so they cannot overwrite its
        // bar.
        if (recommendVideoBean != activity.currentVideo) return
        activity.binding?.run {
            seekBar.max = engine.duration
            seekBar.progress = 0
            tvSeekBarTime.text = TimeDateUtils.formatMinutesSeconds(0)
            tvSeekBarDuration?.text =
                TimeDateUtils.formatMinutesSeconds(engine.duration)
        }
    }
}
