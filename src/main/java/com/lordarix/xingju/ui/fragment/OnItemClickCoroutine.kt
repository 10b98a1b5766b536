/*
 * Tells a single tap from a double tap using retryCount, a counter shared on the fragment. The
 * first tap waits 300 ms so that a second tap can raise the counter in the meantime.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

import kotlinx.coroutines.delay

internal suspend fun onItemClickCoroutine(fragment: VideoFragment, position: Int, bean: RecommendVideoBean?) {
    fragment.retryCount++
    if (fragment.retryCount == 1) {
        // Only a counter of exactly 1 waits, which gives a second tap time to arrive.
        delay(300)
    } else {
        //预加载任务停止
        fragment.preloadJob?.cancel()
    }
    // A tap on a position that is no longer current resets the counter and does nothing else.
    if (position != fragment.currentPosition) {
        //预加载任务停止
        fragment.preloadJob?.cancel()
        fragment.retryCount = 0
        return
    }
    // If the counter is still 1 after the wait, no second tap came, so play and pause are toggled.
    if (fragment.retryCount == 1) {
        //单击
        if (fragment.playerController.isPausedOrEnded()) {
            fragment.playIfNeeded()
        } else if (fragment.playerController.isPlaying()) {
            fragment.pausePlayer()
        }
    } else {//连续双击
        // A double tap only likes; it never unlikes a bean that is already liked.
        if (bean != null && !bean.is_like) {
            fragment.onTheaterLike(bean)
        }
    }
    fragment.retryCount = 0
}
