/*
 * Runs as a WorkManager job that posts at most one meal-subsidy notification per meal window.
 * doWork stops early when notifications are off, creates the channel on Android O and later,
 * parses a JSMealConfigBean from the "config" input, and turns its offset pairs into absolute
 * windows for today. If the current time falls in a window and the stored last-send time is before
 * that window's start, it builds a notification that opens MiddleActivity, logs a show event and
 * stores the send time. Every exit returns success, so no path asks WorkManager to retry.
 */
package com.lordarix.xingju.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.collection.ArraySet
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParseException
import com.lordarix.xingju.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.data.response.JSMealConfigBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MiddleActivity
import dialog.AppContextHolder
import stat.EventLogger
import stat.PageSource

class MealNotifyWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Records the channels this worker instance has created; it starts empty for each new worker
     * object.
     */
    private val channelIds: ArraySet<String> = ArraySet()

    companion object {
        private const val CHANNEL_ID = "meal_notification_channel_id"
    }

    override fun doWork(): Result {
        // Checked first, so nothing, not even the channel, is set up while the user has
        // notifications turned off.
        if (!NotificationUtils.areNotificationsEnabled())
            return Result.success()

        val context = applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!channelIds.contains(CHANNEL_ID)) {
                val channel = NotificationChannel(CHANNEL_ID, "饭补提醒", NotificationManager.IMPORTANCE_HIGH)
                val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(
                    context
                )
                notificationManagerCompat.createNotificationChannel(channel)
                channel.lockscreenVisibility = 1
                channelIds.add(CHANNEL_ID)
            }
        }
        // A missing config, or one Gson cannot parse, ends the run quietly; a null result from
        // fromJson takes the same exit through the elvis.
        val rawJson = inputData.getString("config") ?: return Result.success()
        val config = try {
            gson.fromJson(rawJson, JSMealConfigBean::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return Result.success()

        // Each entry must hold at least two numbers, the start and end offsets from the start of
        // today; a shorter entry throws here.
        val mealTime = config.mealTime.map { it[0] to it[1] }
        val coin = config.coin
        val todayStart =
            TimeDateUtils.getTodayStartMillis() as Long
        // Example: with todayStart = T, the pair (39600000, 46800000) gives the window T+39600000
        // up to T+46800000; offsets are added straight to todayStart, so they must use its unit.
        val absoluteMealTimes = mealTime.map { (start, end) ->
            todayStart + start to todayStart + end
        }
        val nowTime = TimeDateUtils.getCurrentTime() as Long
        // 结束时间不包含在时段内
        val currentIndex = absoluteMealTimes.indexOfFirst { (start, end) ->
            start <= nowTime && nowTime < end
        }
        // Outside every window nothing is sent; when windows overlap, indexOfFirst picks the first
        // one listed.
        if (currentIndex == -1) {
            return Result.success()
        }
        val mealStart = absoluteMealTimes[currentIndex].first

        // Time of the last sent meal notification, or 0 when none was ever stored.
        val sendFlag = SPUtils.getGlobalValue(0L, "meal_notify_last_time") as Long

        // Allows one send per window: after a send at T+40000000, the stored value is not below a
        // window start of T+39600000, so later runs in that window skip, while a later window's
        // start is above it and lets a send through.
        if (sendFlag < mealStart) {
            val intent = Intent(context, MiddleActivity::class.java).apply {
                action = "meal_notification_jump_MiddleActivity"
                putExtra(
                    MiddleActivity.Key.MIDDLE_SCHEME.value,
                    RouterJump.getRouteURL("/app/meal", mapOf("source" to "2"))
                )
                putExtra(
                    MiddleActivity.Key.FROM_SOURCE.value,
                    MiddleActivity.Source.MEAL_NOTIFICATION.value
                )
            }
            val contentIntent: PendingIntent = AppContextHolder.getPendingActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    BitmapUtils.getBitmapFromDrawable(
                        context,
                        R.mipmap.ic_launcher_round
                    )
                )
                .setContentTitle(context.getString(R.string.app_name) + " 领饭补")
                .setContentText("边吃饭边刷剧，领饭补+${coin}金币")
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()

            // The fixed id 1001 makes a new meal notification replace an earlier one that is still
            // shown, instead of stacking.
            NotificationManagerCompat.from(context).notify(1001, notification)
            val source = PageSource.currentPageOr("")
            EventLogger.log(
                "notification_food_view", source, ActionType.EVENT_TYPE_SHOW, null
            )
            // Stores nowTime rather than mealStart; both pass the once-per-window check, because
            // nowTime is at least mealStart.
            SPUtils.putGlobalValue(nowTime, "meal_notify_last_time")
        }

        return Result.success()
    }
}
