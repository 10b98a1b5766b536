/*
 * Tracks a one-day VIP gift promotion in shared preferences, tied to the day the registration date
 * is first read.
 */
package com.lordarix.xingju.app.vip

import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import vip.model.VipConfig

object VipGiftsReceiver {
    /**
     * When no date is saved (0), the first read stores the current time, so later reads and later
     * launches return that same time.
     */
    val registerDate = lazy(LazyThreadSafetyMode.NONE) {
        var date = SPUtils.get(0L, "register_date_key")
        if (date == 0L) {
            date = System.currentTimeMillis()
            SPUtils.put(date, "register_date_key")
        }
        date
    }

    var lastGiftType: Int
    var lastGiftTime: Long
    var giftTask: VipConfig? = null

    /**
     * True only on the registration day and before finishActivity has saved the end flag. It is
     * computed once, when the object loads.
     */
    var giftsActive =
        TimeDateUtils.isSameDay(registerDate.value, System.currentTimeMillis())
                && !SPUtils.get(false, "activity_end_key")

    val isHitRule: Boolean = SPUtils.get(false, "hit_rule_key")

    fun finishActivity() {
        if (!giftsActive) return
        giftsActive = false
        SPUtils.put(false, "hit_rule_key")
        SPUtils.put(true, "activity_end_key")
    }

    init {
        lastGiftType = -1
        lastGiftTime = -1
    }
}
