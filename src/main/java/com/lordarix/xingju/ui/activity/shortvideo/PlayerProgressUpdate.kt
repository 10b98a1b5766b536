/*
 * Keeps the seek bar and elapsed-time label in step with playback for the current episode. It also
 * switches the filing notice in the speed label on or off by position.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.ad.PlayItem

internal class PlayerProgressUpdate(private val activity:ShortVideoActivity2) : (TTVideoEngine, PlayItem?, Int) -> Unit {
    override fun invoke(engine: TTVideoEngine, playItem: PlayItem?, position: Int) {
        val episode = playItem?.episode
        // Progress from another episode, or while the detail ad is shown, leaves the seek bar and
        // time untouched; the filing label below still updates.
        if (episode != null && episode == activity.currentItem && !activity.isDetailAdShown) {
            activity.playItemBinding!!.seekBar.progress = position
            activity.playItemBinding!!.titleTextView.text = TimeDateUtils.formatMinutesSeconds(position)
        }
        activity.playItemBinding?.let { viewBinding ->
            val filing = activity.theaterDetail?.filing
            // With no filing text the label is always cleared. Example: position 5000 still shows
            // the filing, and 5001 clears it.
            if (filing.isNullOrEmpty()) {
                viewBinding.speedTextView.setText(null)
            } else if (position <= 5 * 1000) {
                // the filing notice is shown during the first five seconds only
                viewBinding.speedTextView.text = activity.theaterDetail?.filing
            } else {
                viewBinding.speedTextView.setText(null)
            }
        }
    }
}
