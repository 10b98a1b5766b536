/*
 * Exposes logging switches as lazy values read once from SPUtils global values on first access, so
 * a later change there takes effect only in a new process. The expiry-url, video-watch, welfare
 * float, stat and ali-push flags all follow the main logcat switch, and adLog follows the ad
 * logcat switch.
 */
package com.lordarix.xingju.app

import android.text.TextUtils
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils

object LogSwitch {

    private val logSwitchStatus = lazy { SPUtils.getGlobalValue(false, "is_show_logcat_log") as Boolean }
    val isLogSwitchOn by logSwitchStatus

    private val adLogSwitch = lazy { SPUtils.getGlobalValue(false, "is_show_ad_logcat_log") as Boolean }
    val showAdLog by adLogSwitch
    
    /**
     * 过期url日志开关
     */
    private val expiryUrl = lazy { isLogSwitchOn }
    val showExpiryUrlLog by expiryUrl

    /**
     * 视频播放点击日志
     */
    val videoWatchLog = lazy { isLogSwitchOn }
    val showVideoWatchLog by videoWatchLog

    /**
     * 福利浮窗
     */
    val floatWelfareWatchJobLog = lazy { isLogSwitchOn }
    val showFloatWelfareWatchJobLog by floatWelfareWatchJobLog

    /**
     * http数据写文件日志开关
     */
    private val httpFileLogState = lazy { SPUtils.getGlobalValue("", "http_file_log_state") as String }
    val httpFileLogStateStr by httpFileLogState

    /**
     * An empty or missing state turns HTTP file logging on everywhere except the production
     * environment; a non-empty state turns it on only when it equals the exact literal compared
     * below.
     */
    private val httpFileLogSwitch = lazy {
        if (TextUtils.isEmpty(httpFileLogStateStr)) {
            !NetUrl.isProdEnvironment()
        } else{
            "开启" == httpFileLogStateStr
        }
    }
    val isHttpFileLogEnabled by httpFileLogSwitch

    val statLog = lazy { isLogSwitchOn }
    val statLogSwitch by statLog

    private val aliLog = lazy { isLogSwitchOn }
    val aliPushLog by aliLog

    /**
     * 广告日志开关
     */
    private val adSwitchLog = lazy { adLogSwitch.value }
    val adLog by adSwitchLog
}
