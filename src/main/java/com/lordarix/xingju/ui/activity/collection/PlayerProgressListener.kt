/*
 * Runs on each playback progress tick. It moves the seek bar and elapsed-time label for the
 * current video, and shows the current video's filing text only until playTime passes the view
 * model's timeout.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.ad.PlayItem

class PlayerProgressListener(private val activity: VideoCollectionDetailsActivity) :
    (TTVideoEngine, PlayItem?, Int) -> Unit {
    override fun invoke(
        engine: TTVideoEngine,
        item: PlayItem?,
        playTime: Int
    ) {
        item?.item?.let { item ->
            if (item == activity.currentVideo && !activity.isSeeking) {
                activity.binding?.seekBar?.progress = playTime
                activity.binding?.tvSeekBarTime?.text = TimeDateUtils.formatMinutesSeconds(playTime)
            }
            // Runs for a tick from any item but reads currentVideo's filing. For example, with a
            // timeout of 5000, a tick at 6000 clears the label.
            activity.binding?.run {
                if (
                    activity.currentVideo?.filing.isNullOrEmpty() ||
                    playTime > activity.viewModel.timeout
                ) {
                    adText.text = null
                } else {
                    adText.text = activity.currentVideo?.filing
                }
            }
        }
    }
}
