/*
 * Contract for a tip about a speed rate shown in a parent view, with isManual defaulting to false
 * and separate close and release calls.
 */
package com.lordarix.xingju.app.player.speed.listener

import android.view.ViewGroup
import com.lordarix.xingju.app.player.speed.data.SpeedRate

interface ISpeedTip {

    fun closeSpeedChangingTip()

    fun showSpeedChangingTip(
        parent: ViewGroup,
        speedRate: SpeedRate,
        isManual: Boolean = false
    )

    fun release()
}
