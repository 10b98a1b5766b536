/*
 * Handles Xiaomi push callbacks. Command results, notification arrivals and notification clicks
 * are passed to the SDK base handling and then logged. On a successful register result, the
 * registration id goes two ways: with the XM_ prefix it is set as the device token on the igexin
 * PushManager, and the bare id is reported to the server through PushTokenReporter, together with
 * whether notifications are enabled.
 */
package com.lordarix.xingju.push.xiaomi

import util.Logger2
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.PushManager
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.push.model.PushPlatformType
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import dialog.AppContextHolder
import kotlinx.coroutines.launch
import app.push.upload.PushTokenReporter

class XiaoMiPushMessageReceiver : PushMessageReceiver() {
    private val tag = "Push:XiaoMiPushPlatform"

    override fun onCommandResult(context: Context, commandMessage: MiPushCommandMessage) {
        super.onCommandResult(context, commandMessage)
        Logger2.logEvent("onCommandResult() commandMessage: $commandMessage", tag)
    }

    // 接收服务器推送的通知消息
    override fun onNotificationMessageArrived(context: Context, pushMessage: MiPushMessage) {
        super.onNotificationMessageArrived(context, pushMessage)
        Logger2.logEvent("onNotificationMessageArrived() pushMessage: $pushMessage", tag)
    }

    override fun onNotificationMessageClicked(context: Context, pushMessage: MiPushMessage) {
        super.onNotificationMessageClicked(context, pushMessage)
        Logger2.logEvent("onNotificationMessageClicked() pushMessage: $pushMessage", tag)
    }

    /**
     * resultCode 若为0，则说明注册成功。
     */
    override fun onReceiveRegisterResult(context: Context, commandMessage: MiPushCommandMessage) {
        super.onReceiveRegisterResult(context, commandMessage)
        Logger2.logEvent("onReceiveRegisterResult() Thread.name: ${Thread.currentThread().name}, commandMessage: $commandMessage", tag)
        // Only the register command is acted on; any other result is just logged.
        if (commandMessage.command == "register") {
            // A resultCode of 0 means success; any other code skips both token steps.
            if (commandMessage.resultCode.toInt() == 0) {
                // The first command argument holds the registration id; it is null if the list is
                // empty.
                val regId = commandMessage.commandArguments.firstOrNull()
                val scope = PushTokenReporter()
                val pushPlatformType = PushPlatformType.PUSH_XIAOMI
                Log.d("dafqwfqwfxiaomi", "${pushPlatformType.prefix}$regId")
                //设置厂商token
                PushManager.getInstance().setDeviceToken(AppContextHolder.getAppContext(), "${pushPlatformType.prefix}$regId")
                //上报token
                getAutoCatchMainScope().launch {
                    try {
                        scope.uploadPushToken(NotificationUtils.areNotificationsEnabled(), regId, PushPlatformType.PUSH_XIAOMI.type)
                    } catch (e: Exception) {
                        // 上报失败时忽略
                    }
                }
            }
        }
    }
}
