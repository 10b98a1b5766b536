/*
 * Receives the broadcast fired by the notification's close button and forwards it to the helper's
 * cancel; any other action is ignored.
 */
package com.lordarix.xingju.app.player.lastplay.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PlayerBroadcastReceiver(private val helper: IPlayerNotification) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_CONTINUE_CANCEL -> {
                helper.cancel()
            }
        }
    }

}
