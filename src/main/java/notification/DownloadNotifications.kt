/*
 * Builds a new Notification per status and leaves posting it to the caller; on Android O and later
 * its low-importance channel is registered first.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lordarix.xingju.R
import com.lordarix.xingju.app.upgrade.model.DownloadStatus
import dialog.AppContextHolder

/** The notification that shows the upgrade download: its title, and the progress while it runs. */
object DownloadNotifications {
    private const val CHANNEL_ID = "apk_download"

    fun build(status: DownloadStatus): Notification {
        val context = AppContextHolder.get()
        // Re-registering an existing channel id does not duplicate it, so this can run on every
        // build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        // OnlyAlertOnce keeps later updates silent; AutoCancel follows success, so the
        // notification clears on tap only when success is true.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(status.title)
            .setOnlyAlertOnce(true)
            .setAutoCancel(status.success)
        if (status.statusType == DownloadStatus.Status.PROGRESS) {
            // Whole percent of bytes: 3_500_000 of 10_000_000 gives 35; a total of 0 gives 0
            // instead of dividing by zero.
            val percent = if (status.totalSize == 0L) 0 else (status.downloadSize * 100 / status.totalSize).toInt()
            // An unknown total also makes the bar indeterminate.
            builder.setProgress(100, percent, status.totalSize == 0L)
                .setContentText("${status.percent()} / ${status.formatTotalSize()}")
        }
        return builder.build()
    }
}
