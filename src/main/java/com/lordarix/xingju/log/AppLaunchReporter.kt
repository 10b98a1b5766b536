/*
 * Reports app launches to EventLogger as cold or hot start events. setLaunchSource stores the
 * launch source and, when the app is already in the foreground, reports it at once as a front
 * launch. reportLaunch picks cold or hot from the shared coldStartPending flag, so only the first
 * call while that flag is true logs a cold start, and that call clears the flag.
 */
package com.lordarix.xingju.log

import android.app.Activity
import app.config2.ActivityStack
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import dialog.AppContextHolder
import util.Logger2
import stat.EventLogger
import java.util.Locale

/**
 * App启动上报
 */
object AppLaunchReporter {
    /**
     * Kept after reporting; setLaunchSource clears it only when given null.
     */
    var pendingSource: AppLaunchSource? = null

    /**
     * App是否冷启动
     */
    var coldStartPending = true

    fun setLaunchSource(source: AppLaunchSource?) {
        if (source == null) {
            pendingSource = null
            return
        }
        if (ActivityStack.isForeground) {
            reportLaunch(source,true,0)
        }
        pendingSource = source

    }

    fun reportLaunch(source: AppLaunchSource?, isFront: Boolean, durationMs: Long,thisActivity: Activity? = null) {
        val activity = thisActivity ?: AppContextHolder.currentActivity()
        if (coldStartPending) {
            coldStartPending = false
            // The cold path also sets this stored key to -100 and increments the persisted
            // cold_start_count.
            ConfigPresenter.kv.encode("watch_theater_cycle_parent_id", -100)
            val startCount: Int = SPUtils.getUserInt(0,"cold_start_count")
            SPUtils.putValue("cold_start_count",(startCount + 1), false)
            EventLogger.log(
                "app_cold_start",
                "",
                eventType = ActionType.EVENT_TYPE_ACTION
            ) {
                // A null source is logged as NORMAL, lowercased, so PUSH is logged as push.
                putString((source ?: AppLaunchSource.NORMAL).name.lowercase(Locale.ROOT),"app_from")
                putString("app_cold_start","action")
                putString(activity?.javaClass?.simpleName ?: "null","activity_class_name")
            }
        } else {
            EventLogger.log(
                "app_hot_start",
                "",
                eventType = ActionType.EVENT_TYPE_ACTION
            ) {
                putString((source ?: AppLaunchSource.NORMAL).name.lowercase(Locale.ROOT),"app_from")
                putString("app_hot_start","action")
                // 1-热启动是在前台；0-热启动是在后台
                putString(if (isFront) "1" else "0" ,"is_front")
                putString(activity?.javaClass?.simpleName ?: "null","activity_class_name")
                if (!isFront) {
                    // Only background hot starts add cost_duration, which is durationMs in seconds
                    // to two decimals, so 1234 gives 1.23. If parsing the formatted text fails,
                    // the error is logged and the field is skipped.
                    try {
                        putString(
                            String.format(
                                "%.2f",
                                durationMs / 1000f
                            ).toDouble(),
                            "cost_duration"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.d("热启动后台到前台时间格式化错误", null)
                    }
                }
            }
        }
    }
}
