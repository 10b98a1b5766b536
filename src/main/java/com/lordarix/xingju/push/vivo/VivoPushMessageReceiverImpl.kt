/*
 * Receives vivo push callbacks for foreground notifications, notification clicks, registration
 * ids, transmission messages and their expiry. Each override first runs the SDK base handling and
 * then logs the event under TAG. No state is kept between calls, and the registration id is only
 * logged, not reported.
 */
package com.lordarix.xingju.push.vivo

import util.Logger2
import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/**
 * 继承 OpenClientPushMessageReceiver 并重写其方法
 */
class VivoPushMessageReceiverImpl : OpenClientPushMessageReceiver() {
    val TAG = "Push:VPushMessageReceiverImpl"

    override fun onForegroundMessageArrived(msg: UPSNotificationMessage?) {
        super.onForegroundMessageArrived(msg)
        Logger2.logMessage("onForegroundMessageArrived msg:$msg", TAG)
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        msg: UPSNotificationMessage?
    ) {
        super.onNotificationMessageClicked(context, msg)
        Logger2.logMessage("onNotificationMessageClicked endMsg:$msg", TAG)
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        Logger2.logMessage("onReceiveRegId regId:$regId", TAG)
    }

    override fun onTransmissionMessage(
        context: Context?,
        msg: UnvarnishedMessage?
    ) {
        super.onTransmissionMessage(context, msg)
        // Only the message text is logged; if msg is null, the log shows null.
        Logger2.logMessage("onTransmissionMessage unvarnishedMessage:${msg?.message}", TAG)
    }

    override fun onTransmissionMessageExpired(msg: UnvarnishedMessage?) {
        super.onTransmissionMessageExpired(msg)
        // Expired messages are logged the same way, by their text only.
        Logger2.logMessage("onTransmissionMessageExpired endMsg:${msg?.message}", TAG)
    }
}
