/*
 * When SpeedController allows it, shows its guide in the container for three seconds and then
 * closes it; otherwise returns immediately.
 */
package com.lordarix.xingju.ui.viewmodel

import android.view.ViewGroup
import com.lordarix.xingju.app.player.speed.SpeedController
import kotlinx.coroutines.delay

suspend fun showScrollOrSpeedGuideIfNeeded(container: ViewGroup) {
    if (SpeedController.canGuide()) {
        SpeedController.showGuide(container)
        delay(3000L)
        SpeedController.closeGuide()
    }
}
