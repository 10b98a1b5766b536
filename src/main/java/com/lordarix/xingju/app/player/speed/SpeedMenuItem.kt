/*
 * Data for one speed menu row: the rate, an observable selected flag and a click handler.
 */
package com.lordarix.xingju.app.player.speed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lordarix.xingju.app.player.speed.data.SpeedRate

data class SpeedMenuItem(
    val rate: SpeedRate,
    val selected: MutableLiveData<Boolean>,
    val onClick: View.OnClickListener
)
