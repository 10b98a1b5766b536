/*
 * Formats and compares timestamps in the device's default time zone using Locale.CHINA patterns.
 * The fixed patterns use shared, lazily built SimpleDateFormat instances, and custom patterns get
 * a new one. The clock is the replaceable curTime, which getCurrentTime, the day-start helpers and
 * isNotSameDay read, so replacing it changes what counts as today. Day boundaries are found by
 * formatting to yyyy-MM-dd and parsing back, and most of the remaining functions are aliases over
 * a few formatters.
 */
package com.lib.common.util

import android.text.TextUtils
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * <pre>
 * des:时间相关工具类
 * </pre>
 */
object TimeDateUtils {
    /**
     * Defaults to the system clock in milliseconds; assigning another lambda changes what
     * getCurrentTime returns.
     */
    var curTime: () -> Long = {
        System.currentTimeMillis()
    }


    // 格式化器缓存（非线程安全）
    private val DATETIME_FORMATER_DATA by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) }
    private val DATETIME_FORMATER_TIME by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) }
    private val DATETIME_FORMATER_MONTH_MINUTES by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("MM-dd HH:mm", Locale.CHINA) }
    val HOUR_MIN_FORMAT by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("HH:mm", Locale.CHINA) }

    fun getCurrentTime(): Long {
        return curTime.invoke()
    }


    /**
     * 将时间戳格式化为yyyy-MM-dd HH:mm:ss
     */
    fun formatClockTime(time: Long): String {
        return DATETIME_FORMATER_TIME.format(Date(time))
    }

    fun formatDate(time: Long): String {
        return DATETIME_FORMATER_DATA.format(Date(time))
    }


    /**
     * A null or empty pattern falls back to yyyy-MM-dd. Any other pattern builds a new formatter
     * on each call, and an invalid one makes SimpleDateFormat throw.
     */
    fun formatWithPattern(time: Long, pattern: String?): String {
        return if (TextUtils.isEmpty(pattern)) {
            formatDate(time)
        } else {
            val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
            dateFormat.format(Date(time))
        }
    }

    /**
     * Round-tripping through yyyy-MM-dd drops the time of day, so 14:30 today becomes local
     * 00:00:00.000 today.
     */
    fun getTodayStartMillis(): Long {
        // 获取当前日期的格式化字符串
        val dateStr = formatDate(getCurrentTime())
        // 默认格式化为当天00:00:00
        val todayStartMillis = DATETIME_FORMATER_DATA.parse(dateStr).time
        return todayStartMillis
    }

    /**
     * Compares local calendar dates, so 23:59 and 00:01 the next day count as different days
     * although they are two minutes apart.
     */
    fun isSameDay(timestamp2: Long, timestamp3: Long): Boolean {
        val todayTimeString2 = formatDate(timestamp2)
        val todayTimeString3 = formatDate(timestamp3)

        return (!TextUtils.isEmpty(todayTimeString2) && !TextUtils.isEmpty(todayTimeString3)) && todayTimeString2.equals(todayTimeString3, true)
    }

    /**
     * firstTimestamp is in seconds, and the system clock is read directly rather than through
     * curTime. Example: now 10000 s and first 6400 s gives 3600, which counts as expired.
     */
    fun isAdExpired(firstTimestamp: Long): Boolean {
        val currentTimestamp = System.currentTimeMillis() / 1000
        val remainTimeStamp = currentTimestamp - firstTimestamp // 时间戳相差一小时
        Log.i("lordaRixLog", "fresh ad remainTimeStamp $remainTimeStamp currentTimestamp $currentTimestamp 取hotPauseTime lastTimestamp $firstTimestamp")
        return remainTimeStamp >= 60 * 60// 时间戳相差一小时
    }


    /**
     * Takes milliseconds and drops whole hours: 3,725,000 ms is 3725 s, which is 125 s past the
     * hour, giving "02:05".
     */
    fun formatMinutesSeconds(duration: Int): String {
        val minutes = (duration / 1000) % 3600 / 60 // 计算分钟数
        val seconds = (duration / 1000) % 60 // 计算秒数

        // 返回格式化后的时间字符串，格式为mm:ss
        return "%02d:%02d".format(minutes, seconds)

    }

    fun Date.formatHourMinute(): String {
        return formatWithPattern(this.time, "HH:mm")
    }

    // 将秒数转换为时分秒格式
    fun formatDuration(duration: Long): String {
        // Takes seconds, with no cap on hours: 3725 gives "01:02:05" and 90000 gives "25:00:00".
        val hours = duration / 60 / 60
        val minutes = duration % (60 * 60) / 60
        val seconds = duration % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    // The pages' names for the formats above.
    fun formatTime(time: Long, pattern: String?): String = formatWithPattern(time, pattern)

    fun getDateStr(time: Long): String = formatDate(time)

    fun getDateFormat(time: Long): String = formatDate(time)

    /** Milliseconds as mm:ss. */
    fun toMinuteSeconds(duration: Int): String = formatMinutesSeconds(duration)

    fun milliSec2Time(duration: Int): String = formatMinutesSeconds(duration)

    /**
     * The JVM name avoids a clash with the Date extension above, which also compiles to a method
     * taking a Date.
     */
    @JvmName("formatDateHourMinute")
    fun formatHourMinute(date: Date): String = date.formatHourMinute()

    /** Seconds as HH:mm:ss. */
    fun formatCountDown(seconds: Long): String = formatDuration(seconds)

    fun formatCountdown(seconds: Long): String = formatDuration(seconds)

    fun toCalendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    fun getTodayStartTime(): Long = getTodayStartMillis()

    fun isNotSameDay(time: Long): Boolean = !isSameDay(time, getCurrentTime())

    /**
     * offset is in milliseconds added to today's local midnight, so 86,400,000 gives tomorrow at
     * 00:00 on days without a clock change.
     */
    fun getCalendarAtOffset(offset: Long): Calendar {
        val calendar = Calendar.getInstance()
        val current = formatWithPattern(getCurrentTime(), "yyyy-MM-dd")
        // 设置calendar为当日0时
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(current)
        val currentDateTime = date.time // 获取当日 零时毫秒数
        calendar.timeInMillis = currentDateTime + offset
        return calendar
    }
}
