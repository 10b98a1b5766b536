/*
 * Times the splash page from construction until the first of destroyPage or jumpToMain and reports
 * one splash_jump_cost event. The state is "failed" for destroyPage or "jump" for jumpToMain.
 * destroyTimestamp is a once-only latch shared by both methods, so whichever runs first reports
 * and the other returns. The companion isColdStart is true until the first report in the process
 * and false afterwards.
 */
package com.lordarix.xingju.app.presenter

import android.os.SystemClock
import com.lordarix.xingju.log.ActionType
import common.logMessage
import stat.EventLogger

class SplashPageTrack {

    private val createTime = SystemClock.elapsedRealtime()

    private var destroyTimestamp = 0L

    fun destroyPage() {
        // A nonzero stamp means a report was already sent from either method.
        if (destroyTimestamp > 0) return//已经调用过
        destroyTimestamp = SystemClock.elapsedRealtime()
        // Created at 5,000 and destroyed at 7,300 gives a costTime of 2,300 ms.
        val costTime = destroyTimestamp - createTime
        // createTime is positive, so this value is negative and both ad costs below come out as 0.
        val showAdTimestamp = 0L - createTime

        val showAdCost = if (showAdTimestamp > 0) showAdTimestamp else 0L
        val requestAdCost = if (showAdTimestamp > 0) showAdTimestamp else 0L
        "destroyPage isCold:$isColdStart  isADshow:${false} isADClick:${false} showAdCost:${showAdCost} Cost:${costTime}".logMessage()
        EventLogger.reportAction(
            "splash_jump_cost",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putString("failed", "state")
            putString(false.toString(), "clickAd")
            putString(false.toString(), "adShow")
            putString(isColdStart.toString(), "coldStart")
            putString(showAdCost, "showAdCost")
            putString(requestAdCost, "requestAdCost")
            putString(costTime, "costTime")
        }
        // The flag is cleared after the event, so this report still carries the current start
        // type.
        isColdStart = false
    }

    fun jumpToMain() {
        if (destroyTimestamp > 0) return//已经调用过
        destroyTimestamp = SystemClock.elapsedRealtime()
        val costTime = destroyTimestamp - createTime
        val showAdTimestamp = 0L - createTime

        val showAdCost = if (showAdTimestamp > 0) showAdTimestamp else 0L
        val requestAdCost = if (showAdTimestamp > 0) showAdTimestamp else 0L

        " jumpToMain isCold:$isColdStart  isADshow:${false} isADClick:${false} showAdCost:${showAdCost} Cost:${costTime}".logMessage()
        EventLogger.reportAction(
            "splash_jump_cost",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putString("jump", "state")
            putString(false.toString(), "clickAd")
            putString(false.toString(), "adShow")
            putString(isColdStart.toString(), "coldStart")
            putString(showAdCost, "showAdCost")
            putString(requestAdCost, "requestAdCost")
            putString(costTime, "costTime")
        }
        isColdStart = false
    }

    companion object {
        /**
         * Shared by every instance in the process and not synchronized.
         */
        var isColdStart = true
    }
}
