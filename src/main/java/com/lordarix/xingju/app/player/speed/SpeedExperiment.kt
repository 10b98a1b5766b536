/*
 * Produces the speed configuration: SpeedConfig.DEFAULT with its default rate set to
 * SpeedRate.DEFAULT.
 */
package com.lordarix.xingju.app.player.speed

import com.lordarix.xingju.app.player.speed.data.SpeedConfig
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.lordarix.xingju.app.presenter.ABTestPresenter
import java.util.Locale

class SpeedExperiment {

    /**
     * For example, group "m" gives "default_speed_rate_M"; the uppercasing follows the device
     * locale.
     */
    private fun extractConfigKey(group: String) = "default_speed_rate_${group.uppercase(Locale.getDefault())}"

    private fun getGroup(): String {
        return ABTestPresenter.getGroup("speed_draw_0424", "M")
    }

    fun ensureConfig(): SpeedConfig {
        val configKey = extractConfigKey(getGroup())
        return (SpeedConfig.DEFAULT.copy(default_speed_rate = SpeedRate.DEFAULT))
    }

}
