/*
 * Waits for the page's immersive delay, then hides its bottom views.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.View
import kotlinx.coroutines.delay

suspend fun ShortVideoActivity2.hideViewCountDown() {
    delay(immersiveModeTime)
    updateBottomViews(View.GONE)
}
