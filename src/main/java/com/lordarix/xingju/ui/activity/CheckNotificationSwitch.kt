/*
 * Tells the web page whether the reminder switch is on by checking the host, notification
 * permission, calendar permission and calendar events in turn; each failed check after the host
 * check answers 0 and cancels the meal unique work.
 */
package com.lordarix.xingju.ui.activity

import android.Manifest
import androidx.work.WorkManager
import app.lifecycle.CalendarHelper
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查通知开关状态：
 * 没有通知权限、没有日历读写权限，或本地日历中已没有事件时关闭开关（返回 0），否则返回 1
 */
internal suspend fun checkNotificationSwitch(callback: CompletionHandler<String>?, instance: WebviewJSBindHelper) {
    val activity = instance.findActivity()
    // A host that is not a BaseActivity answers code 300, and the work is left alone.
    if (activity !is BaseActivity<*, *>) {
        callback?.complete(JSBean(300, "0").toJson())
        return
    }
    // Shared by all three close paths: reply 200 with 0, then cancel the work.
    val switchCloseResult = {
        // 返回 0
        val result = JSBean(200, "0").toJson()
        callback?.complete(result)

        // 删除 workmanager
        WorkManager.getInstance(activity)
            .cancelUniqueWork("meal")
    }
    // 没有通知权限，主动关闭
    if (!activity.checkNotificationPermission(false)) {
        switchCloseResult()
        return
    }
    // 需要日历读写权限
    val permissionList = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    if (!activity.checkPermissions(permissionList, false)) {
        switchCloseResult()
        return
    }
    // 检查本地日历中是否还有事件
    val titleHasEvent = withContext(Dispatchers.IO) {
        CalendarHelper.hasEvent(activity, CalendarHelper.calendarTitle)
    }
    if (titleHasEvent) {
        // 返回 1
        val result = JSBean(200, "1").toJson()
        callback?.complete(result)
    } else {
        switchCloseResult()
    }
}
