/*
 * Each switch is read afresh from Logger2.configMap on every access, so nothing is cached; a
 * missing map or key, or text that is not a number, reads as 0.
 */
package config

import util.Logger2

/**
 * The play page's switches from the server config (Logger2.configMap, as the page's other
 * switches): the bottom feed ad stays hidden up to episode [hide_num]; [flag_two] 1 spares VIP
 * users the feed; a coin-locked episode opens the VIP offer when the auto-open switch is 1.
 */
object DramaDetailConfig {

    val hide_num: Int?
        get() = Logger2.configMap?.get("hide_num")?.toIntOrNull() ?: 0

    val flag_two: Int
        get() = Logger2.configMap?.get("flag_two")?.toIntOrNull() ?: 0

    fun isKbCoinUnlockUserVipAutoOpenActivity(): Int =
        Logger2.configMap?.get("kb_coin_unlock_user_vip_auto_open_activity")?.toIntOrNull() ?: 0
}
