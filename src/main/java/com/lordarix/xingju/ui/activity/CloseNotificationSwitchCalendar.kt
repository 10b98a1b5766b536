package com.lordarix.xingju.ui.activity

import app.lifecycle.CalendarHelper
import com.lordarix.xingju.app.BaseActivity

/**
 * Returns the result of deleting the event titled CalendarHelper.CALENDAR_TITLE.
 */
internal fun closeNotificationSwitchCalendar(activity: BaseActivity<*, *>): Boolean {
    return CalendarHelper.deleteEvent(activity, CalendarHelper.CALENDAR_TITLE)
}
