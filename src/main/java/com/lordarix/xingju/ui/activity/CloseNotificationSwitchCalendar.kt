/*
 * Deletes the calendar event titled CalendarHelper.calendarTitle and returns CalendarHelper's
 * result.
 */
package com.lordarix.xingju.ui.activity

import app.lifecycle.CalendarHelper
import com.lordarix.xingju.app.BaseActivity

internal fun closeNotificationSwitchCalendar(activity: BaseActivity<*, *>): Boolean {
    return CalendarHelper.deleteEvent(activity, CalendarHelper.calendarTitle)
}
