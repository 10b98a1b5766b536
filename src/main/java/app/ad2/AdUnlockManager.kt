/*
 * Loads the rewarded-ad unlock counts once from global SPUtils storage and decides whether one
 * more unlock is allowed. The init block reads the lifetime total and today's DailyAdUnlockBean,
 * which is stored as JSON, so both fields are set before any caller reads them. isUnlockAllowed
 * then compares a count against a fixed limit of 2.
 */
package app.ad2

import util.Logger2
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.response.DailyAdUnlockBean

object AdUnlockManager {
    private var initialized = false

    /**
     * 观看激励广告解锁的总次数
     */
    var totalAdUnlockTime: Int = 0

    /**
     * 今日观看激励广告解锁的次数
     */
    var dailyAdUnlock: DailyAdUnlockBean? = null

    init {
        if (!initialized) {
            initialized = true
            // A stored value that is not an Int makes this cast throw during object
            // initialization.
            totalAdUnlockTime = SPUtils.getGlobalValue(0, "total_ad_unlock_time") as Int

            Logger2.info("totalAdUnlockTime:$totalAdUnlockTime", "AdUnlockTheaterViewPresenter")
            val str = SPUtils.getGlobalValue("", "today_ad_unlock_time") as String
            // A parse failure is only printed, which leaves dailyAdUnlock null for the fallback
            // below.
            if (str.isNotEmpty()) {
                try {
                    dailyAdUnlock =
                        gson.fromJson<DailyAdUnlockBean>(
                            str,
                            DailyAdUnlockBean::class.java
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This covers an empty string, a failed parse and a JSON null. From here on
            // dailyAdUnlock is non-null, which the !! uses below rely on.
            if (dailyAdUnlock == null) {
                dailyAdUnlock = DailyAdUnlockBean(ServerTimePresent.getServiceTime(), 0)
            }

            Logger2.info(
                "todayAdUnlockTime:${gson.toJson(dailyAdUnlock!!)}",
                "AdUnlockTheaterViewPresenter"
            )
        }
    }

    /**
     * 是否允许观看激励广告后的解锁
     */
    fun isUnlockAllowed(): Boolean {

        val unlockViewLimitTime = 2
        Logger2.info("unlockViewLimitTime $unlockViewLimitTime", "AdUnlockTheaterViewPresenter")
        if (unlockViewLimitTime <= 0) return false
        val currentServiceTime = ServerTimePresent.getServiceTime()
        val unlockViewRule = 0
        // unlockViewRule 0 selects the lifetime total, while rule 1 checks today's count against
        // the same limit.
        return if (unlockViewRule == 1) {
            dailyAdUnlock!!.run {
                // A bean from an earlier server day no longer limits anything, so a new day
                // returns true whatever its count.
                if (isSameDay(currentServiceTime)) {
                    Logger2.info(
                        "same day ${dailyAdUnlock!!.unlockTime}",
                        "AdUnlockTheaterViewPresenter"
                    )
                    unlockTime < unlockViewLimitTime
                } else {
                    Logger2.info(
                        "not same day ${dailyAdUnlock!!.unlockTime}",
                        "AdUnlockTheaterViewPresenter"
                    )
                    true
                }
            }
        } else {
            Logger2.info(
                "totalAdUnlockTime $totalAdUnlockTime",
                "AdUnlockTheaterViewPresenter"
            )
            // Example: a total of 1 gives true and a total of 2 gives false.
            totalAdUnlockTime < unlockViewLimitTime
        }
    }
}
