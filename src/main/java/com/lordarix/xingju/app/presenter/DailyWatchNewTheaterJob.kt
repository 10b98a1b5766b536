/*
 * Decides whether to refresh user info when the server's formatted date differs from a stored last
 * date, and lazily loads a per-user map of watch records from user preferences.
 * updateUserInfoIfChanged compares getServerDate with lastTime and, on a change, sets
 * updatingUserInfo and launches updateUserInfoBlock on the main scope. getJobTimeMap parses the
 * stored JSON into jobTimeMap on its first call only and then returns the same mutable map every
 * time.
 */
package com.lordarix.xingju.app.presenter

import util.Logger2
import android.text.TextUtils
import com.lib.common.ext.gson
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import theater.TheaterWatchRecord

/**
 * 每日只看新剧刷新
 * 记录上一次的日期，与服务器日期对比，如果有变化则进再次进行用户信息的获取
 */
object DailyWatchNewTheaterJob {

    /**
     * Read once, when the object is first initialised; the "unknown" default blocks any refresh
     * until a real date is stored.
     */
    internal var lastTime: String =
        SPUtils.getGlobalValue("unknown", "new_theater_kb_job_last_time") as String
    internal var updatingUserInfo: Boolean = false
    private var mapLoaded = false
    /** Per user, per server date, the seconds each theater was watched. */
    private val jobTimeMap: MutableMap<String, LinkedHashMap<String, ArrayList<TheaterWatchRecord>>> = mutableMapOf()

    /**
     * 检查是否需要更新用户信息
     * @return 是否更新用户信息
     */
    fun updateUserInfoIfChanged(): Boolean {
        val newTime = getServerDate()
        val oldTime = lastTime
        // Both dates must be known. For example, lastTime "unknown" with a server date of
        // "2024-01-02" returns false.
        if (newTime != "unknown" && oldTime != "unknown" && newTime != oldTime) {
            if (!updatingUserInfo) {
                Logger2.logInfo("正在更新用户信息", "DailyWatchNewTheaterJob")
                updatingUserInfo = true
                mainScope().launch {
                    updateUserInfoBlock()
                }
            }
            // Returns true whenever the dates differ, even when a launch is already running and no
            // new one starts.
            return true
        } else {
            return false
        }
    }

    /**
     * 获取服务器时间
     */
    internal fun getServerDate(): String {
        return TimeDateUtils.formatDate(ServerTimePresent.getServiceTime())
    }

    fun getJobTimeMap(): MutableMap<String, LinkedHashMap<String, ArrayList<TheaterWatchRecord>>> {
        if (!mapLoaded) {
            // Set before parsing, so the recursive call below returns jobTimeMap directly, and a
            // failed parse is never retried.
            mapLoaded = true
            val json: String =
                SPUtils.getUserValue("", "new_theater_kb_job_time_map") as String
            if (!TextUtils.isEmpty(json)) {
                try {
                    val map: MutableMap<String, LinkedHashMap<String, ArrayList<TheaterWatchRecord>>>? = gson.fromJson(
                        json,
                        object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, ArrayList<TheaterWatchRecord>>>>() {}.type
                    )
                    if (map != null) {
                        getJobTimeMap().putAll(map)
                    }
                    Logger2.logInfo("init map ${gson.toJson(map)}", "DailyWatchNewTheaterJob")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return jobTimeMap
    }
}
