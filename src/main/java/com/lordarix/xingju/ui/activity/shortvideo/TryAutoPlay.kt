/*
 * After a 1.5 second pause, marks the activity as auto-playing and scrolls the video list one item
 * forward if the current position is before the last play position. It then clears needJumpAd.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import kotlinx.coroutines.delay

suspend fun tryAutoPlay(activity: ShortVideoActivity2) {
    delay(1500)
    Log.i("lordaRixLog", "三次失败，触发跳剧")
    activity.isAutoPlay = true
    Log.i("lordaRixLog", "自动跳剧 needJumpAd ${activity.needJumpAd}  isAutoPlay ${activity.isAutoPlay}")
    // With no adapter the limit is 0, so no scroll happens for any position of 0 or more.
    val lastPosition = activity.adapter?.findLastPlayPosition() ?: 0
    if (activity.currentPosition < lastPosition) {
        activity.binding.videoList.smoothScrollToPosition(activity.currentPosition + 1)
    }
    activity.needJumpAd = false
}
