/*
 * Singleton that holds the last played theater data and drives the continue-watching notification
 * from app-wide state. boot starts two collectors. One cancels the notification when the
 * foreground flow emits true, and otherwise posts the stored data. The other reopens the play
 * detail screen after a notification tap. set only stores data, which is shown at the next
 * foreground-state emission. fromPlayerNotification has to see the launch intent before the warm
 * splash flow emits for a tap to be handled.
 */
package com.lordarix.xingju.app.player.lastplay.notify

import android.annotation.SuppressLint
import android.content.Intent
import app.config2.ActivityStack
import activityhelper.WarmSplashState
import com.lib.common.ext.mainScope
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import dialog.AppContextHolder
import stat.EventLogger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

object PlayerNotificationManager {

    /**
     * Created on first access with the application context, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private val notification = PlayerNotification(AppContextHolder.getAppContext())

    /**
     * Set by fromPlayerNotification and consumed once by the warm splash collector.
     */
    private var hit: Boolean = false

    private var theaterId: Int = -1
    private var cover: String = ""
    private var theaterName: String = ""
    private var number: Int = 0

    /**
     * Each call launches another pair of collectors, so this should run only once.
     */
    fun boot(){
        ActivityStack.foregroundState.onEach {
            try {
                if (it) {
                    notification.cancel()
                    return@onEach
                }
                // The notification copies the manager's fields only here, so values passed to set
                // show up at the next emission.
                notification.setLastData(theaterId,cover,theaterName,number)
                notification.send()
            }catch (ioe: IOException) {
            }
        }.launchIn(getAutoCatchMainScope())

        WarmSplashState.flow.onEach {
            try {
                // Proceeds only when the flow emits false while the app is in the foreground.
                if (it || !ActivityStack.isForeground) {
                    return@onEach
                }
                if (theaterId < 0 || number < 1) {
                    return@onEach
                }
                // hit is cleared before navigating, so a later emission does not reopen the
                // screen. The theater id and episode come from the stored fields, not from the tap
                // intent's extras.
                if (hit) {
                    hit = false
                    playerNotificationStat(theaterId, number)
                    ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                        theaterId,
                        50
                    )
                }
            }catch (ioe: IOException) {
            }
        }.launchIn(mainScope())
    }

    fun fromPlayerNotification(intent: Intent) {
        // Any intent without the id extra resets hit to false.
        hit = intent.hasExtra(KEY_NOTIFICATION_THEATER_ID)
    }

    private fun playerNotificationStat(theaterId: Int, number: Int) {
        EventLogger.log("pub_push_theater_play_continue_action", "pub_push_theater_play_continue",
            ActionType.EVENT_TYPE_CLICK){
            put("action", "action")
            put("pub_theater_play_push", "page")
            put(theaterId, "theater_id")
            put(number, "theater_num")
        }
    }

    /**
     * Nulls become the sentinels -1, an empty string and 0, which PlayerNotification.inValid and
     * the checks in boot treat as no data. Example: set(12, null, "x", 3) leaves cover empty, so
     * send posts nothing.
     */
    fun set(
        newTheaterId: Int?,
        newCover: String?,
        newName: String?,
        newNumber: Int?
    ) {
        theaterId = newTheaterId ?: -1
        cover = newCover ?: ""
        theaterName = newName ?: ""
        number = newNumber ?: 0
    }



}
