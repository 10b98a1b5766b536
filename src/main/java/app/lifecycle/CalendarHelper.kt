/*
 * Creates, finds and deletes reminder events in the system calendar through the CalendarContract
 * content provider. addEvent picks a writable calendar through getCalendarId and creates a local
 * sync-adapter calendar only when none exists. It then inserts a short event and an alert
 * reminder, and addEvents repeats this for each time. hasEvent, hasEventTomorrow and deleteEvent
 * read every event row and match on exact title. Failures surface as false or -1, and
 * IllegalArgumentException from the provider is caught in the event methods.
 */
package app.lifecycle

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.lordarix.xingju.R
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.BaseActivity
import dialog.AppContextHolder
import java.util.Calendar
import java.util.TimeZone

/**
 * 系统日历相关。
 */
object CalendarHelper {

    /**
     * Built from the app_name resource plus a fixed suffix once, when the object is first touched,
     * so it keeps the locale in effect at that moment.
     */
    val calendarTitle = AppContextHolder.getAppContext().getString(R.string.app_name)+"喊你领饭补啦"
    val CALENDARS_URI: Uri = CalendarContract.Calendars.CONTENT_URI
    val EVENTS_URI: Uri = CalendarContract.Events.CONTENT_URI
    val REMINDERS_URI: Uri = CalendarContract.Reminders.CONTENT_URI

    /**
     * Inserts a local calendar with owner access and sync enabled and returns its row id, or -1
     * when the provider returns no URI.
     */
    fun createCalendarAccount(activity: BaseActivity<*, *>): Long {
        val timeZone = TimeZone.getDefault()
        val values = ContentValues()

        values.put(CalendarContract.Calendars.NAME, "boohee")
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee")
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "BOOHEE账户")
        values.put(CalendarContract.Calendars.VISIBLE, 1)
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        values.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, "BOOHEE@boohee.com")
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        var calendarUri: Uri? = CALENDARS_URI
        // The provider accepts inserts into Calendars only from a sync adapter, so the URI carries
        // that flag together with the account name and type, which must match the values above.
        calendarUri = calendarUri!!.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee")
            .build()
        val result = activity.getContentResolver().insert(calendarUri, values)
        return if (result == null) -1 else ContentUris.parseId(result)
    }

    fun addEvent(activity: BaseActivity<*, *>?, title: String, advance: Int, time: Long): Boolean {
        if (activity == null) {
            return false
        }
        var calId = -1
        try {
            // Reuses the first writable calendar found; only when none exists is an account created and
            // queried again.
            val existingId = getCalendarId(activity)
            if (existingId >= 0) {
                calId = existingId
            } else if (createCalendarAccount(activity) >= 0) {
                // The id from createCalendarAccount is not used directly; the lookup runs again,
                // and if it still finds nothing calId stays -1 and the method returns false.
                calId = getCalendarId(activity)
            }
        } catch (e: IllegalArgumentException) {
            // 日历不可用时按失败处理
        }
        if (calId < 0) {
            return false
        }
        try {
            var calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val start = calendar.time.time
            // The event lasts 10 minutes: 10 * 60 * 1000 = 600,000 ms, so a start of 1,000,000
            // gives an end of 1,600,000.
            calendar.timeInMillis = start + 10 * 60 * 1000
            val end = calendar.time.time

            val event = ContentValues()
            event.put(CalendarContract.Events.TITLE, title)
            event.put(CalendarContract.Events.DESCRIPTION, title)
            event.put(CalendarContract.Events.CALENDAR_ID, calId)
            event.put(CalendarContract.Events.DTSTART, start)
            event.put(CalendarContract.Events.DTEND, end)
            event.put(CalendarContract.Events.HAS_ALARM, 1)
            // The zone is fixed, but DTSTART and DTEND are absolute millisecond instants, so the
            // moment of the event does not shift with the device zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
            var result = activity.getContentResolver().insert(EVENTS_URI, event)
            // With no event URI there is no id to attach a reminder to, so the method stops here.
            result ?: return false

            val reminders = ContentValues()
            reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(result))
            // advance counts days: 1 gives 1,440 minutes before the start, and 0, as addEvents
            // passes, alerts at the start itself.
            reminders.put(CalendarContract.Reminders.MINUTES, advance * 24 * 60)
            reminders.put(
                CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT
            )

            result = activity.getContentResolver().insert(REMINDERS_URI, reminders)
            return result != null
        } catch (e: IllegalArgumentException) {
            return false
        }

    }

    /**
     * Adds one event per time with no advance and stops at the first failure, returning false
     * while events already added stay in the calendar; an empty list returns true.
     */
    fun addEvents(activity: BaseActivity<*, *>?, title: String, times: ArrayList<Long>): Boolean {
        for (time in times) {
            if (!addEvent(activity, title, 0, time)) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the _ID of the first calendar row with at least contributor access, or -1 when the
     * query yields null, no rows or no _ID column; the cursor is closed in every case.
     */
    fun getCalendarId(activity: BaseActivity<*, *>): Int {
        val calendarCursor = activity.getContentResolver().query(
            CALENDARS_URI, null,
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        ) ?: return -1
        try {
            var calId = -1
            if (calendarCursor.count > 0) {
                calendarCursor.moveToFirst()
                val index = calendarCursor.getColumnIndex(CalendarContract.Calendars._ID)
                if (index >= 0) {
                    calId = calendarCursor.getInt(index)
                }
            }
            return calId
        } finally {
            calendarCursor.close()
        }
    }

    /**
     * True when some event whose title equals title starts on the current day, as judged by
     * TimeDateUtils.isSameDay; a null activity, empty title or null cursor gives false. No
     * selection is passed, so every event in every calendar is read.
     */
    fun hasEvent(activity: BaseActivity<*, *>?, title: String): Boolean {
        if (activity == null) {
            return false
        }
        var cursor: Cursor? = activity.getContentResolver().query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (cursor!!.count > 0) {
                val t = LongArray(1)
                cursor!!.moveToFirst()
                while (!cursor!!.isAfterLast) {
                    val index = cursor!!.getColumnIndex(CalendarContract.Events.TITLE)
                    if (index >= 0) {
                        val pre = cursor!!.getString(index)
                        if (!TextUtils.isEmpty(title) && title == pre) {
                            val index1 = cursor!!.getColumnIndex(CalendarContract.Events.DTSTART)
                            if (index1 < 0) {
                                continue
                            }
                            t[0] = cursor!!.getLong(index1)
                            // A DTSTART of 0 is treated as no start time and never counts as a
                            // match.
                            if (t[0] != 0L && TimeDateUtils.isSameDay(t[0],
                                    TimeDateUtils.getCurrentTime().toLong())) {
                                return true
                            }
                        }
                        cursor!!.moveToNext()
                    }
                }
            }
            return false
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            cursor!!.close()
        }
    }

    /**
     * Same scan as hasEvent, but each start is compared against the current time plus 86,400,000
     * ms, that is 24 hours ahead, so it finds events on the next calendar day.
     */
    fun hasEventTomorrow(context: Context?, title: String): Boolean {
        if (context == null) {
            return false
        }
        var cursor: Cursor? = context.getContentResolver().query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (cursor!!.count > 0) {
                val t = LongArray(1)
                cursor!!.moveToFirst()
                while (!cursor!!.isAfterLast) {
                    val index = cursor!!.getColumnIndex(CalendarContract.Events.TITLE)
                    if (index >= 0) {
                        val pre = cursor!!.getString(index)
                        if (!TextUtils.isEmpty(title) && title == pre) {
                            val index1 = cursor!!.getColumnIndex(CalendarContract.Events.DTSTART)
                            if (index1 < 0) {
                                continue
                            }
                            t[0] = cursor!!.getLong(index1)
                            if (t[0] != 0L && TimeDateUtils.isSameDay(t[0],
                                    TimeDateUtils.getCurrentTime().toLong() + 86400000)) {
                                return true
                            }
                        }
                        cursor!!.moveToNext()
                    }
                }
            }
            return false
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            cursor!!.close()
        }
    }

    /**
     * Deletes each event whose title equals title by appending its _ID to EVENTS_URI, and keeps
     * going after each match. Finishing the scan returns true, also when nothing matched or title
     * is empty.
     */
    fun deleteEvent(activity: BaseActivity<*, *>?, title: String): Boolean {
        if (activity == null) {
            return false
        }
        var cursor: Cursor? = activity.getContentResolver().query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (cursor!!.count > 0) {
                val id = IntArray(1)
                cursor!!.moveToFirst()
                while (!cursor!!.isAfterLast) {
                    val index = cursor!!.getColumnIndex(CalendarContract.Events.TITLE)
                    if (index >= 0) {
                        val pre = cursor!!.getString(index)
                        if (!TextUtils.isEmpty(title) && title == pre) {
                            val index1 = cursor!!.getColumnIndex(CalendarContract.Events._ID)
                            if (index1 < 0) {
                                continue
                            }
                            id[0] = cursor!!.getInt(index1)
                            val deleteUri = ContentUris.withAppendedId(EVENTS_URI,
                                id[0].toLong())
                            val value = activity.getContentResolver().delete(deleteUri, null,
                                null).toLong()
                            if (value == -1L) {
                                return false
                            }
                        }
                        cursor!!.moveToNext()
                    }
                }
            }
            return true
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            cursor!!.close()
        }
    }
}
