/*
 * Waits enterImmersiveModeTime milliseconds (3000 by default), then asks updateImmersiveUi to hide
 * the controls.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.View
import app.service.CoroutineUtils

internal suspend fun YoungModeShortVideoActivity.hideViewCountDown() {
    val delayTime = enterImmersiveModeTime
    CoroutineUtils.delay(delayTime)
    updateImmersiveUi(View.GONE)
}
