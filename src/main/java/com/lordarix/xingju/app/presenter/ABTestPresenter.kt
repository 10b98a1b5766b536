/*
 * Resolves experiment group names for keys listed in a local table. Groups come from an MMKV
 * store, a forced group from global preferences overrides them, and an empty or "M"/"m" result
 * falls back to the caller's default. Keys flagged true keep their first resolved group in memory
 * for the life of the object, while keys flagged false are re-read on every call. A separate store
 * supplies an id that is read once and cached.
 */
package com.lordarix.xingju.app.presenter

import android.text.TextUtils
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import util.Logger2

object ABTestPresenter {


    /**
     * Null until getAbId first runs, then the stored id or "", so the old store is decoded only
     * once.
     */
    private var abIdCache: String? = null
    /**
     * Holds the first resolved group for each key flagged true; nothing here removes entries, so
     * later store or forced-group changes do not reach those keys.
     */
    private val groupOverrides: HashMap<String, String> = HashMap()

    
    // 默认组配置，本地设置，true 时首次取到的分组会缓存在内存中；不在表中的 key 没有分组
    private val defaultGroups = hashMapOf(
        "newuser_checkin_7days" to true, // 新用户7日签到
        "banner_temp" to false,  // 广告banner
        "coupon_on" to false,
        "draw_refresh_ot" to false,
        "draw_auto_play" to false,
        "speed_draw_0424" to true,
        "shortplay_ad_unlock" to false,
        "divided_rewards" to false, //看剧分成比例展示
        "hg_benchmark" to true,
        "nu_juliang_draw_adload" to false, //投放广告预加载
        "is_use_gromore_ad_new" to true, // gromore接入
        "draw_ad_pre_duration" to false // 全局广告提前加载时间
    )


    private val oldKv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("ab_test")
    }

    /**
     * Examples: ("", "A") gives "A", ("m", "A") gives "A", ("B", "A") gives "B"; with an empty
     * fallback the group is returned as is, even "" or "M".
     */
    fun pickGroup(group: String, fallback: String): String {
        if (TextUtils.isEmpty(fallback)) {
            return group;
        }

        if (TextUtils.isEmpty(group) || "M" == group || "m" == group) {
            return fallback
        }
        return group;
    }
    private val newKv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("ab_test_new")
    }

    fun getGroup(key: String, defaultGroup: String): String {
        // Unlisted keys get "" whatever defaultGroup is, and pickGroup is not applied.
        if (!defaultGroups.containsKey(key)) {
            return ""
        }
        var groupMap = ""
        // Uncached path: the forced group, when non-empty, replaces the stored one, and both are
        // read again on each call.
        if (!defaultGroups[key]!!) {
            groupMap = newKv.getString(key, "M") ?: "M"
            var force = getForcedGroup()
            if(!TextUtils.isEmpty(force)){
                groupMap = force
            }
            return pickGroup(groupMap, defaultGroup)
        }
        if (groupOverrides.containsKey(key)){
            groupMap = groupOverrides[key].toString()
        }
        // First lookup of a cached key: the forced group beats the stored group, and the result is
        // remembered in groupOverrides.
        if (TextUtils.isEmpty(groupMap)
        ) {
            // 高优先调试
            var abGroup = "M"
            val force = getForcedGroup()
            if(!TextUtils.isEmpty(force)){
                abGroup = force
            }else{
                abGroup = newKv.getString(key, "M") ?: "M"
            }
            groupOverrides[key] = abGroup
            groupMap = abGroup
        }
        return pickGroup(groupMap, defaultGroup)

    }

    fun getAbId(): String {
        if (abIdCache == null) {
            abIdCache = oldKv.decodeString("ab_id", "") ?: ""
        }
        return abIdCache ?: ""
    }

    fun getForcedGroup(): String {
        val value = SPUtils.getGlobalValue("", "ab_test_force") as String
        return value
    }


    /** Refreshes the experiment groups from the server (throttled by [NewABTestRequester]). */
    fun load() = NewABTestRequester.updateNewABConfig()

    fun isBenchMarkWithHG(): Boolean = isHgBenchmark()

    /**
     * Same result as getGroup.
     */
    fun getTestGroup(key: String, defaultGroup: String): String = getGroup(key, defaultGroup)

    /** The group the debug page forced, "" when none. */
    fun getCurrentGroup(): String = getForcedGroup()

    fun isHgBenchmark(): Boolean {
        Logger2.log("ABTtest->:call isBenchMarkWithHG", "ab_test")
        // True only when the resolved group is exactly "B"; missing or "M" data resolves to the
        // "M" fallback and gives false.
        return TextUtils.equals("B", getGroup("hg_benchmark", "M"))
    }

    /**
     * 看剧激励视频分成比例
     */
    fun isDividedRewards(): Boolean {
        return TextUtils.equals("B", getGroup("divided_rewards", "M"))
    }
}
