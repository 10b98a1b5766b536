/*
 * Deletes the calendar event with the given title through CalendarHelper and sends the Boolean
 * result to the bridge callback as "1" or "0".
 */
package com.lordarix.xingju.ui.activity

import app.lifecycle.CalendarHelper
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity

internal fun delCalendarRemindByTitleCalendar(activity: BaseActivity<*, *>, it: String, handler: CompletionHandler<String>?) {
    val deleteEvent = CalendarHelper.deleteEvent(activity, it)
    replyBoolean(handler, deleteEvent)
}
