/*
 * Keeps a clock corrected to server time. adapterTime fetches the server time, and initServerTime
 * stores the difference between it and elapsedRealtime. getServiceTime adds that offset back to
 * the current elapsedRealtime. Before a successful sync, or when the stored IS_LOCAL_TIME flag is
 * true, the wall clock is used instead. After a sync, TimeDateUtils.curTime is pointed at
 * getServiceTime so callers of that utility get the corrected value.
 */
package com.lordarix.xingju.app.presenter

import android.os.SystemClock
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.data.response.ServerTimeBean
import com.lordarix.xingju.http.getAutoCatchMainScope
import common.logWithTag
import common.syncServerTime
import app.ad.AdConfig
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * 服务器时间同步工具
 * 服务器时间矫正方式来自于服务器和客户端的 系统运行时间差
 */
object ServerTimePresent {

    @JvmStatic
    val instance: ServerTimePresent
        get() = this

    fun currentServerTime(): Long = getServiceTime()

    /**
     * Take a server time of 1,700,000,000,000 at elapsed 50,000, giving an offset of
     * 1,699,999,950,000. At a later elapsed of 80,000, the result is the server time plus 30,000.
     */
    private var timeOffset = 0L

    private var timeSynced = false

    /**
     * The flag is read once per process. A missing or non-Boolean value falls back to false.
     */
    val isLocalTime by lazy {
        try {
            SPUtils.getGlobalValue(false, "IS_LOCAL_TIME") as Boolean
        } catch (e: Exception) {
            false
        }
    }

    fun adapterTime() {
        // The early return only applies after a sync completes. Calls made while a fetch is
        // pending each launch another fetch, and initServerTime keeps only the first valid result.
        if (timeSynced) return
        getAutoCatchMainScope().launch {
            try {
                val serverTime: ServerTimeBean = syncServerTime().await()
                initServerTime(serverTime.current_time)
                TimeDateUtils.curTime = { getServiceTime() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取服务器时间
     */
    @Synchronized
    fun getServiceTime(): Long {
        if (isLocalTime) return System.currentTimeMillis()
        val last = if (!timeSynced) {
            System.currentTimeMillis()
        } else {
            // elapsedRealtime is unaffected by changes to the device clock, so the corrected time
            // survives the user adjusting it.
            SystemClock.elapsedRealtime() + timeOffset
        }
        "getServiceTime:${last}".logWithTag("ServerTimePresent")
        return last
    }

    @Synchronized
    private fun initServerTime(serverTime: Long) {
        // A non-positive server time is ignored and leaves timeSynced false, so a later
        // adapterTime call retries.
        if (serverTime <= 0) return
        if (timeSynced) return
        val current = SystemClock.elapsedRealtime()
        this.timeOffset = serverTime - current
        this.timeSynced = true
        "init server time:${AdConfig.formatTime(serverTime)}".logWithTag("ServerTimePresent")
        AdConfig.logInfo("init server time:${AdConfig.formatTime(serverTime)}")
        "init server time ok diff:${this.timeOffset}".logWithTag("ServerTimePresent")
    }
}
