/*
 * Opens this app's notification settings page and reports whether a single channel is switched
 * off, through Android's Settings and NotificationManager APIs.
 */
package binder

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import dialog.AppContextHolder

/** The system's notification settings of this app. */
object ActivityBinder {

    /** Opens this app's notification settings. */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-Activity context needs a new task, so application or
        // service contexts get FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openNotificationSetting(context: Context) = openNotificationSettings(context)

    /** Whether the user left the notification channel [channelId] switched on (always, before Android 8). */
    @JvmStatic
    fun isChannelEnabled(channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = AppContextHolder.getContext().getSystemService(NotificationManager::class.java) ?: return true
        // A missing manager or a channel that was never created counts as enabled; only importance
        // NONE counts as off.
        val channel = manager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
