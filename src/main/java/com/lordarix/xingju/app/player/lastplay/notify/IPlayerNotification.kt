/*
 * Contract for anything the cancel broadcast can dismiss; PlayerBroadcastReceiver calls cancel on
 * it.
 */
package com.lordarix.xingju.app.player.lastplay.notify

interface IPlayerNotification {
    fun cancel()
}
