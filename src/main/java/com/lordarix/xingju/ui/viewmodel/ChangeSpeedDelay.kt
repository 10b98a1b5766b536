/*
 * Applies the new rate to the player when one is given, updates the view model's speed display,
 * and shows a speed-changing tip in the container that closes after 1500 ms.
 */
package com.lordarix.xingju.ui.viewmodel

import android.view.ViewGroup
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

/** 切换倍速 */
internal suspend fun ShortVideoViewModel.changeSpeedDelay(
    player: TTVideoEngine?,
    newRate: SpeedRate,
    container: ViewGroup
) {
    player?.let {
        SpeedController.change(it, newRate)
    }

    updateSpeedDisplay(newRate)
    SpeedController.showSpeedChangingTip(container, newRate, false)
    delay(1500L)
    SpeedController.closeSpeedChangingTip()
}
