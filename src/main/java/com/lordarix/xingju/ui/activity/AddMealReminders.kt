/*
 * Replaces the meal reminder calendar events with one event per configured meal time on each of
 * seven days, starting today.
 */
package com.lordarix.xingju.ui.activity

import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSMealConfigBean
import app.lifecycle.CalendarHelper

suspend fun addMealReminders(activity: BaseActivity<*, *>, baseMealBean: JSMealConfigBean) {
    CalendarHelper.calendarTitle

    CalendarHelper.deleteEvent(activity, CalendarHelper.calendarTitle)
    val today = TimeDateUtils.getTodayStartMillis()
    // The first element of each meal time is read as a millisecond offset from the start of the
    // day.
    val eventTimes = baseMealBean.mealTime.map { (it.first() as Number).toLong() }
    for (day in 0 until 7) {
        CalendarHelper.addEvents(
            activity,
            CalendarHelper.calendarTitle,
            ArrayList(eventTimes.map {
                // For example, day 2 with offset 28800000 gives today + 28800000 + 172800000.
                today + (it + (day * 24 * 3600 * 1000))
            }))
    }
}
