/*
 * Turns the speeds from SpeedController into menu items and marks the one equal to the initial
 * speed as current. Each item's click reads onMenuClick at click time, so the callback works
 * whether it is set before or after buildMenu.
 */
package com.lordarix.xingju.app.player.speed

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.app.player.speed.data.SpeedRate

class SpeedViewModel : BaseViewModel() {

    var menuItems: List<SpeedMenuItem> = emptyList()
        private set

    var onMenuClick: ((SpeedRate) -> Unit)? = null

    fun buildMenu() {
        menuItems = SpeedController.getSpeedArr().map { rate ->
            val isCurrent = rate == SpeedController.getInitialSpeed()

            SpeedMenuItem(
                rate,
                MutableLiveData(isCurrent)
            ) {
                onMenuClick?.invoke(rate)
            }
        }
    }
}
