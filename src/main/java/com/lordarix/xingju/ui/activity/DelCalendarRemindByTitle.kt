/*
 * JavaScript bridge handler that deletes the calendar event whose title comes from a JSON argument
 * such as {"title":"x"}. Every failed check answers code 200 with "0" through replyBoolean, except
 * a host that is not a BaseActivity, which gets code 300.
 */
package com.lordarix.xingju.ui.activity

import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun WebviewJSBindHelper.JSApi.delCalendarRemindByTitle(arg: Any?, handler: CompletionHandler<String>?, helper: WebviewJSBindHelper) {
    val activity = helper.findActivity() as? BaseActivity<*, *> ?: run {
        handler?.complete(JSBean(300, "0").toJson())
        return
    }
    if (arg == null) {
        return replyBoolean(handler, false)
    }
    // Malformed JSON or a missing "title" key is answered with "0".
    val paramObj = runCatching { JSONObject(arg.toString()) }.getOrNull() ?: return replyBoolean(handler, false)
    // optString returns an empty string for a missing key, and takeIf turns a blank title into
    // null.
    val title = paramObj.optString("title").takeIf { it.isNotBlank() }
    if (title == null) return replyBoolean(handler, false)
    // Both calendar permissions, read and write, must already be granted.
    if (!activity.checkPermissions(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))) {
        return replyBoolean(handler, false)
    }
    // The deletion and its reply run on the IO dispatcher, and the reply is "1" only when
    // CalendarHelper reports a deletion.
    withContext(Dispatchers.IO) {
        delCalendarRemindByTitleCalendar(activity, title, handler)
    }
}
