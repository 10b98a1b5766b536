/*
 * Counts user activity, either distinct episodes watched or finished ads, against thresholds from
 * the logged-in user's profile and sends an active report once a threshold is reached. The init
 * block reads these thresholds from User.get(), and the counters are loaded from per-user storage
 * and saved back after each increment. Callers use the shared instance and call watchVideo or
 * finishWatchVideoAd; reportClass decides which of the two counts, and reportDone stops both once
 * a report succeeds or when reporting is off.
 */
package com.lordarix.xingju.app.presenter

import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lordarix.xingju.http.getAutoCatchMainScope
import kotlinx.coroutines.launch
import util.Logger2
import kotlin.LazyThreadSafetyMode

class ActiveReportPresent {
    // 当前活跃度的详细类型：2 看视频上报、3 广告上报
    var reportClass: Int = 0
    // 当前活跃度 观看精彩短剧次数配置
    private var reportTheaterNum: Int = 0
    // 当前活跃度 观看广告的规则配置
    private var reportAdRule: Int = 0
    // 当前活跃度 观看广告的次数的配置
    private var reportAdRuleNum: Int = 0

    // 看视频记录，key作集数去重-> "剧集id:集数"
    val watchedVideoKeys : HashSet<String> = SPUtils.getMMKVHolderInUser().mmkv.decodeStringSet("active_report_watch_video", hashSetOf()) as HashSet<String>;
    // 观看广告次数的统计值
    private var watchAdCount = (SPUtils.getUserValue(0, "active_report_watch_ad") as Int);
    // true - 上报已完成/不需要上报，false - 需要上报
    private var reportDone = false

    fun finishWatchVideoAd() {
        // 本次不用上报 或者 已上报
        if (reportDone) {
            return
        }

        // Ads count only when the class is 3 and the ad rule is 2; every other combination ignores
        // the call.
        if (reportClass != 3 || reportAdRule != 2) {
            return
        }

        watchAdCount++
        SPUtils.putValue("active_report_watch_ad", watchAdCount, false)
        Logger2.log("ad看完次数+1", "ReportPresent")


        // With reportAdRuleNum 3, the third finished ad triggers the report, and while reportDone
        // stays false, each later ad triggers it again.
        if (watchAdCount >= reportAdRuleNum) {
            Logger2.log("上报看完次数", "ReportPresent")
            // 命中触发次数，进行上报
            getAutoCatchMainScope().launch {
                AppApiHelper.reportActive().runCatching {
                    await()
                }.onSuccess {
                    Logger2.log(it, "ReportPresent")
                    // If the request fails, reportDone stays false, so the next qualifying call
                    // sends the report again.
                    reportDone = true
                }
            }
        }
    }

    fun watchVideo(dramaId: Int, episodeIndex: Int) {
        // 没观看视频
        if (dramaId == 0 && episodeIndex == 0) {
            return
        }
        // 本次不用上报 或者 已上报
        if (reportDone) {
            return
        }

        if (reportClass != 2) {
            return
        }

        val playId = "$dramaId:$episodeIndex"
        // 已观看过，不重复计数
        if (watchedVideoKeys.contains(playId)) return

        watchedVideoKeys.add(playId)
        SPUtils.putValue("active_report_watch_video", watchedVideoKeys, false)
        Logger2.log("看视频+1$playId", "ReportPresent")

        // The set holds distinct "dramaId:episode" keys across all dramas, so with
        // reportTheaterNum 5, the fifth new episode triggers the report.
        if (watchedVideoKeys.size >= reportTheaterNum) {
            Logger2.log("上报看视频$playId", "ReportPresent")
            getAutoCatchMainScope().launch {
                AppApiHelper.reportActive().runCatching {
                    await()
                }.onSuccess {
                    Logger2.log(it, "ReportPresent")
                    reportDone = true
                }
            }
        }
    }

    init {
        val bean: UserBean? = User.get()
        bean?.apply {
            reportAdRule = report_ad_rule ?: 0
            reportAdRuleNum = report_ad_rule_num ?: 0
            reportClass = report_class ?: 0
            reportTheaterNum = report_theater_num ?: 0
        }

        // A stored true skips the check below; otherwise reporting counts as done when the user is
        // missing or is_active_report is not true.
        reportDone = SPUtils.getUserValue(false, "is_already_init") as Boolean
        if (!reportDone) {
            // 未开启活跃上报时 reportDone=true
            reportDone = bean?.is_active_report != true
            if (reportDone == true) {
                // 直接持久化，下次不再判断
                SPUtils.putValue("is_already_init", true, false)
            }
        }
        // 读取广告曝光计数，结果未使用
        (SPUtils.getUserValue(0, "active_report_expose_ad") as Int)
    }

    companion object {
        /**
         * Created on first access, so the init block reads whichever user is logged in at that
         * moment.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActiveReportPresent()
        }
    }
}
