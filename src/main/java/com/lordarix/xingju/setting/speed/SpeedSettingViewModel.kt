/*
 * Holds the speed rows that SpeedSettingActivity fills and its adapter displays.
 */
package com.lordarix.xingju.setting.speed

import com.lib.base_module.baseUI.BaseViewModel
import speed.SpeedItem

class SpeedSettingViewModel : BaseViewModel() {

    val items = ArrayList<SpeedItem>()

}
