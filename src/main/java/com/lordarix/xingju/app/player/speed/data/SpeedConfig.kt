/*
 * Groups the long-press speed, the default speed and the list of menu choices into one value.
 */
package com.lordarix.xingju.app.player.speed.data

/**
 * 倍速配置类
 * @param long_press_speed_rate 长按倍速
 * @param default_speed_rate 默认倍速
 * @param speed_menu 可用倍速列表
 */
data class SpeedConfig(
    val long_press_speed_rate: SpeedRate,
    val default_speed_rate: SpeedRate,
    val speed_menu: List<SpeedRate>
) {
    companion object {

        /**
         * The long-press and default rates are equal by value to the 2.0X and 1.0X menu entries,
         * so equality checks against the menu find them.
         */
        val DEFAULT = SpeedConfig(
            long_press_speed_rate = SpeedRate(2.0f, "2.0X"),
            default_speed_rate = SpeedRate(1.0f, "1.0X"),
            speed_menu = listOf(
                SpeedRate(1.0f, "1.0X"),
                SpeedRate(1.25f, "1.25X"),
                SpeedRate(1.5f, "1.5X"),
                SpeedRate(2.0f, "2.0X"),
                SpeedRate(3.0f, "3.0X")
            )
        )
    }
}
