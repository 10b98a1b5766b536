/*
 * Tells a single tap from a repeated tap on a video item. pendingIndex counts the taps.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import kotlinx.coroutines.delay

internal suspend fun HotVideoListFragment.onItemClick(position: Int, bean: RecommendVideoBean?) {
    // The first tap waits 300 so that a second tap can arrive. A later tap cancels pendingJob
    // instead of waiting.
    if (++pendingIndex == 1) {
        delay(300)
    } else {
        pendingJob?.cancel()
    }
    if (position != currentPosition) {
        // 已切换到其他视频，播放结果丢弃
        pendingJob?.cancel()
        pendingIndex = 0
        return
    } else {
        // A lone tap replaces the source if playback is paused or ended, and pauses it if it is
        // playing.
        if (pendingIndex == 1) {
            if (pageReporter.isPausedOrEnded()) {
                replaceExpiredSource()
            } else if (pageReporter.isPlaying()) {
                pausePlayer()
            }
        } else {
            // A repeated tap likes the theater, and only when it is not yet liked.
            bean?.run {
                if (!is_like) {
                    HotVideoListFragment.onTheaterLike(this, this@onItemClick)
                }
            }
        }
    }
    // Resetting the counter makes the next tap start a new sequence.
    pendingIndex = 0
}
