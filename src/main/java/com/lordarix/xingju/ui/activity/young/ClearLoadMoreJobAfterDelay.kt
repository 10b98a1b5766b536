/*
 * Suspends for two seconds, then sets the activity's loadMoreJob to null.
 */
package com.lordarix.xingju.ui.activity.young

import kotlinx.coroutines.delay

internal suspend fun YoungModeShortVideoActivity.clearLoadMoreJobAfterDelay() {
    delay(2000)
    loadMoreJob = null
}
