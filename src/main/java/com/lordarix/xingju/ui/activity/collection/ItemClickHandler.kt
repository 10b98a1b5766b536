package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import kotlinx.coroutines.delay

// A single tap toggles playback after a short wait; a second tap within it likes the video
suspend fun handleItemClick(
    activity: VideoCollectionDetailsActivity,
    offset: Int,
    bean: RecommendVideoBean?
) {
    // The count decides the action; only the first tap waits 300 before acting.
    activity.clickCount++
    if (activity.clickCount == 1) {
        delay(300)
    } else {
        // A later tap cancels the pending job and acts at once as a double tap.
        activity.clickJob?.cancel()
    }
    // A tap on an item that is no longer current does nothing and resets the count.
    if (offset != activity.currentIndex) {
        activity.clickJob?.cancel()
        activity.clickCount = 0
        return
    }
    if (activity.clickCount == 1) {
        if (activity.adapter.isTheaterEnd()) {
            activity.showPlayStatus(3)
        } else if (activity.adapter.isTheaterStart()) {
            activity.startPlay()
        }
    } else {
        // A double tap only likes, never unlikes.
        if (bean != null && !bean.is_like) {
            VideoCollectionDetailsActivity.handleLike(bean, activity)
        }
    }
    // The count resets so the next tap starts a fresh sequence.
    activity.clickCount = 0
}
