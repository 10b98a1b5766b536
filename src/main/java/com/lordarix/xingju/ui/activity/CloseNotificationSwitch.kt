/*
 * JavaScript bridge handler that turns reminders off: it cancels the unique work named "meal" and,
 * when both calendar permissions are granted, deletes the reminder calendar event, then replies
 * with success.
 */
package com.lordarix.xingju.ui.activity

import androidx.work.WorkManager
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebviewJSBindHelper.JSApi.closeNotificationSwitch(handler: CompletionHandler<String>?, helper: WebviewJSBindHelper) {
    // A host that is not a BaseActivity gets code 300 with "0", and nothing is cancelled.
    val activity = helper.findActivity() as? BaseActivity<*, *> ?: run {
        handler?.complete(JSBean(300, "0").toJson())
        return
    }
    WorkManager.getInstance(activity).cancelUniqueWork("meal")
    if (activity.checkPermissions(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))) {
        // The event is deleted on the IO dispatcher, and its result is ignored, so the reply is
        // 200 whether or not an event was removed.
        withContext(Dispatchers.IO) {
            closeNotificationSwitchCalendar(activity)
        }
    }
    handler?.complete(JSBean(200, "success").toJson())
}
