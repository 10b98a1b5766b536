/*
 * Builds and posts the ongoing continue-watching notification, using custom RemoteViews that show
 * the last played theater name, episode number and cover. Callers store data with setLastData and
 * then call send. send returns early unless notifications and the channel are enabled, young mode
 * is off and the data is complete. The cover is fetched asynchronously with Glide, and a
 * placeholder is shown until it arrives. The Glide callback then reposts send on the main looper,
 * so the notification is rebuilt with the bitmap. Construction creates the channel and registers
 * the cancel receiver, so release must be called to unregister it.
 */
package com.lordarix.xingju.app.player.lastplay.notify

import util.Logger2
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.utils.YoungModeHelper
import app.service.AppApiHelper
import app.service.CoroutineUtils
import dialog.AppContextHolder
import binder.ActivityBinder

class PlayerNotification(private val context: Context): IPlayerNotification {
    private val nm = NotificationManagerCompat.from(context)
    private val compat = PlayerNotificationCompat()
    /**
     * Main-looper handler, used only to coalesce and repost send calls that cover loads trigger.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val broadcastReceiver = PlayerBroadcastReceiver(this)
    /**
     * The same string is the channel id when the channel is created, when notifications are built
     * and when the channel check runs.
     */
    private val channel = context.getString(R.string.player_continue_title)
    /**
     * Vertical padding, used only for the small layout on HONOR devices running EMUI.
     */
    private val padding: Int = Logger2.dp2px(12)

    /**
     * -1 marks that no theater is set; inValid and the manager both treat it as no data.
     */
    private var theaterId: Int = -1

    private var cover: String? = null
    private var number: Int = 0
    private var theaterName: String = ""

    /**
     * URL whose bitmap is cached in bitmap. Example: cover changes from A to B while loadedCover
     * is still A, so bitmap is cleared, the placeholder is shown and B is fetched.
     */
    private var loadedCover: String? = null
    private var bitmap: Bitmap? = null


    init {
        createChannelForOreo()
        registerBroadcast()
    }

    // 大布局
    private fun buildBigContentView(): RemoteViews {
        // The system inflates the layout from the package named here, so the name has to match the
        // package that owns these resources.
        val views = RemoteViews("com.lordarix.xingju", R.layout.player_continue_big_layout)

        val name = Build.MANUFACTURER
        // Xiaomi devices, and vivo devices on API 31+, get the root padding removed.
        if ("xiaomi".equals(name, ignoreCase = true) || compat.isHighVivo()) {
            views.setViewPadding(R.id.root_view, 0, 0, 0, 0)
        }

        views.setOnClickPendingIntent(
            R.id.ic_cancel,
            getCancelIntent()
        )
        // top
        views.setTextViewText(R.id.tv_title, theaterName)
        views.setTextViewText(R.id.tv_num, "观看至第 $number 集")

        // Only a changed cover starts a load. Once the Glide callback records loadedCover, the
        // rebuilt views use the cached bitmap and no new request is made.
        if (cover != loadedCover) {
            loadedCover = null
            bitmap = null
            if (!cover.isNullOrEmpty()){
                refreshCover()
            }
        }
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.iv_cover,bitmap)
        } else {
            views.setImageViewResource(R.id.iv_cover, R.drawable.bg_banner)
        }
        return views
    }

    // 小布局
    private fun buildContentView(): RemoteViews {
        val views = RemoteViews("com.lordarix.xingju", R.layout.player_continue_layout)
        val name = Build.MANUFACTURER
        // Root padding is zeroed on Xiaomi, on HUAWEI with EMUI at API 31+, and on vivo at API
        // 31+. HONOR on EMUI is not matched here; it gets vertical padding below instead.
        if ("xiaomi".equals(name, ignoreCase = true)
            || compat.isHighEMUIReal()
            || compat.isHighVivo()
        ) {
            views.setViewPadding(R.id.root_view, 0, 0, 0, 0)
        }
        // 小米 Android 12 及以上隐藏图标
        if ("xiaomi".equals(name, ignoreCase = true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setViewVisibility(R.id.iv_title_icon, View.GONE)
            views.setViewVisibility(R.id.iv_small_icon, View.GONE)
        }
        // The divider line is hidden on vivo and on HONOR devices running EMUI.
        if ("vivo".equals(name, ignoreCase = true) || (AppApiHelper.isEmuiDevice() && "HONOR"
                .equals(name, ignoreCase = true))
        ) {
            views.setViewVisibility(R.id.line, View.GONE)
        }
        if (AppApiHelper.isEmuiDevice() && "HONOR".equals(name, ignoreCase = true)) {
            views.setViewPadding(R.id.root_view, 0, padding, 0, padding)
        }
        views.setOnClickPendingIntent(
            R.id.ic_cancel,
            getCancelIntent()
        )
        // top
        views.setTextViewText(R.id.tv_title,theaterName)
        views.setTextViewText(R.id.tv_num, "观看至第 $number 集")
        // bottom
        views.setTextViewText(R.id.tv_time, TimeDateUtils.formatDate(System.currentTimeMillis()))
        // This is the same cover check as in the big layout. The small layout is built on every
        // send that passes the checks, so this check starts the load on all devices.
        if (cover != loadedCover) {
            loadedCover = null
            bitmap = null
            if (!cover.isNullOrEmpty()){
                refreshCover()
            }
        }
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.iv_cover,bitmap)
        } else {
            views.setImageViewResource(R.id.iv_cover, R.drawable.bg_banner)
        }
        return views
    }

    /**
     * Runs from init. On API 26+ a notification posted to a channel that does not exist is not
     * shown. Sound is turned off on the channel itself.
     */
    private fun createChannelForOreo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = CoroutineUtils.getNotificationManager(AppContextHolder.getAppContext())
            val notificationChannel = NotificationChannel(
                channel,
                "上次播放",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Tapping the notification opens MainActivity with the theater id and episode as extras.
     * PlayerNotificationManager.fromPlayerNotification only checks whether the id extra is
     * present. FLAG_UPDATE_CURRENT is requested so that a reused PendingIntent carries the latest
     * values.
     */
    private fun getPlayPageIntent(): PendingIntent? {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(KEY_NOTIFICATION_THEATER_ID,theaterId)
        intent.putExtra(KEY_NOTIFICATION_THEATER_NUM,number)
        // 请求码与 PENDING_CODE_CONTROL 相同
        return AppContextHolder.getPendingIntentActivityCompat(
            context,
            R.id.pending_request_code_continue_player,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * This is an implicit broadcast matched only by its action; it reaches the receiver registered
     * in registerBroadcast.
     */
    private fun getCancelIntent(): PendingIntent? {
        val intent = Intent(ACTION_CONTINUE_CANCEL)
        // 请求码与 PENDING_CODE_CONTROL 相同
        return AppContextHolder.getPendingIntentBroadcastCompat(
            context,
            R.id.pending_request_code_continue_player,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
            false
        )
    }

    /**
     * Data counts as missing while any field still holds a sentinel from the manager's set: id -1,
     * an empty cover or name, or episode 0.
     */
    private fun inValid(): Boolean{
        return theaterId == -1
                || cover == ""
                || theaterName == ""
                || number == 0
    }

    /**
     * Drops any pending send before posting a new one, so several cover callbacks in a row produce
     * a single rebuild on the main thread.
     */
    private fun notifyChange() {
        handler.removeCallbacksAndMessages(null)
        handler.post { send() }
    }

    /**
     * url is captured so the callback can tell whether cover changed while the load was running;
     * results for an older cover are discarded.
     */
    private fun refreshCover() {
        if (cover.isNullOrEmpty()) {
            return
        }
        val url = cover
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>(120,120) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Locks on the notification instance while the shared cover cache is
                        // updated.
                        synchronized(this@PlayerNotification) {
                            if(url == cover) {
                                bitmap = resource
                                loadedCover = url
                                notifyChange()
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerBroadcast() {
        TextUtils.isEmpty(Logger2.getSystemProperty("ro.miui.ui.version.name"))
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_CONTINUE_CANCEL)
        // From API 33 the exported state must be given explicitly, and here it is exported. The
        // two-argument call on older versions also leaves the receiver exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    /**
     * Called by the receiver when the close button is pressed, and by the manager when the
     * foreground flow emits true.
     */
    override fun cancel(){
        // 通知 id 与 NOTIFICATION_ID 相同
        nm.cancel(R.id.notification_continue_id)
    }

    /**
     * Undoes the registration made in init; the receiver stays registered until this runs.
     */
    fun release() {
        context.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Lint's permission warning is suppressed. Posting is gated by areNotificationsEnabled and the
     * channel check at the top instead.
     */
    @SuppressLint("MissingPermission")
    fun send() {
        // The early returns leave any notification that is already posted in place.
        if (!nm.areNotificationsEnabled() || !ActivityBinder.isChannelEnabled(channel)){
            return
        }
        if (YoungModeHelper.isYoungModeOn()) {
            return
        }
        if (inValid()){
            return
        }
        // The small layout is built first on every device; the big layout is added below only on
        // Xiaomi, vivo and OPPO.
        val views = buildContentView()
        // Ongoing stops the notification from being swiped away, and auto cancel removes it when
        // tapped. The cast picks the Bitmap overload of setLargeIcon for a null argument.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channel)
            .setContentIntent(getPlayPageIntent())
            .setSmallIcon(R.drawable.ic_small_notify)
            .setLargeIcon(null as android.graphics.Bitmap?)
            .setCustomContentView(views)
            .setWhen(System.currentTimeMillis())
            .setOngoing(true) // 通知内容不可被清除
            .setShowWhen(true)
            .setTicker(theaterName)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)

        val name = Build.MANUFACTURER
        if ("xiaomi".equals(name, ignoreCase = true)
            || "vivo".equals(name, ignoreCase = true) || "OPPO".equals(name, ignoreCase = true)
        ) {
            builder.setCustomBigContentView(buildBigContentView())
        }
        // cancel uses the same id, so reposting replaces this notification and cancel removes
        // exactly it.
        val notification = builder.build()
        // 通知 id 与 NOTIFICATION_ID 相同
        nm.notify(R.id.notification_continue_id, notification)
    }

    /**
     * Only stores the values; nothing is shown until send is called, which the manager does right
     * after.
     */
    fun setLastData(theaterId: Int, cover: String, name: String, number: Int) {
        this.theaterId = theaterId
        this.cover = cover
        this.theaterName = name
        this.number = number
    }

}
