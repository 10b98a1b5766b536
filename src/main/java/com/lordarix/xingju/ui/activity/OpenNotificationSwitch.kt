/*
 * Handles a web page's request to switch on meal reminders by checking notification and calendar
 * permissions, parsing the meal config, replying to the page, then scheduling periodic work and
 * adding reminders. Every failure replies with code 200 and "0" and stops early. The page gets "1"
 * as soon as the config parses, before any work is scheduled.
 */
package com.lordarix.xingju.ui.activity

import android.Manifest
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.JsonParseException
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.util.MealNotifyWorker
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.data.response.JSMealConfigBean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openNotificationSwitch(
    helper: WebviewJSBindHelper,
    callback: CompletionHandler<String?>?,
    config: Any?
) {
    // With no BaseActivity to work with, the reply uses code 300 instead of 200.
    val activity = WebviewJSBindHelper.findActivity(helper) as? BaseActivity<*, *>
    if (activity == null) {
        callback?.complete(JSBean(300, "0").toJson())
        return
    }
    var noticePermission = true
    if (!activity.checkNotificationPermission()) {
        noticePermission = false
    }
    val permissions = arrayOf(
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
    )
    val t = System.currentTimeMillis()
    var calendarPermission: Boolean = activity.checkPermissions(permissions)
    // A denial that comes back in under 1000 ms triggers the settings detour, while a slower one
    // is taken as the answer. For example, a false result after 300 ms opens settings, but one
    // after 2500 ms does not.
    if (System.currentTimeMillis() - t < 1000 && !calendarPermission) {
        // 很快返回未授权时，引导去系统设置，回到前台后再次检查

        "请开启日历相关权限".showToast()
        PermissionHelper.goSysPermissionSettingCompat(activity)
        awaitBackgroundWithTimeout()
        awaitFront()
        calendarPermission = activity.checkPermissions(permissions, false)
    }
    // Missing notification permission is reported ahead of calendar permission, even though the
    // calendar check and any settings detour have already run.
    if (!noticePermission) {
        callback?.complete(JSBean(200, "0").toJson())
        "请授权通知权限".showToast()
        return
    }
    if (!calendarPermission) {
        callback?.complete(JSBean(200, "0").toJson())
        "请授权日历权限".showToast()
        return
    }
    // A null config, or text that fails to parse, yields null instead of throwing.
    val config1: JSMealConfigBean? = if (config != null) try {
        gson.fromJson(
            config.toString(),
            JSMealConfigBean::class.java
        )
    } catch (_: JsonParseException) {
        null
    } else null
    // An empty mealTime counts as an invalid config, just like an unparseable one.
    if (config1 == null || config1.mealTime.isEmpty()) {
        "饭补时间配置错误".showToast()
        callback?.complete(JSBean(200, "0").toJson())
        return
    } else {
        callback?.complete(JSBean(200, "1").toJson())
    }
    val configJson = config1.toJson()
    // 定期运行饭补提醒任务
    val myPeriodicWorker = PeriodicWorkRequest.Builder(
        MealNotifyWorker::class.java,
        15,
        TimeUnit.MINUTES
    ).setInputData(workDataOf("config" to configJson)).build()
    // The unique name "meal" with REPLACE means each successful call swaps out any earlier
    // schedule and its config. Fifteen minutes is WorkManager's minimum periodic interval.
    WorkManager.getInstance(activity).enqueueUniquePeriodicWork(
        "meal",
        ExistingPeriodicWorkPolicy.REPLACE,
        myPeriodicWorker
    )
    withContext(Dispatchers.Main) {
        addMealReminders(activity, config1)
    }
}
