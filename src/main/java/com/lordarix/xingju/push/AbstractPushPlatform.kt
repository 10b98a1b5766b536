/*
 * Base for push platforms that reports a push token in two ways. It uploads the token to the app
 * server through PushTokenReporter in a coroutine. When the platform type has a prefix, it also
 * passes the prefixed token to the igexin PushManager as the device token. Subclasses supply
 * getPlatform, which decides both paths.
 */
package com.lordarix.xingju.push

import android.util.Log
import com.blankj.utilcode.util.NotificationUtils
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.push.model.PushPlatformType
import common.logWithTag
import dialog.AppContextHolder
import kotlinx.coroutines.launch
import platform.IPushPlatform
import app.push.upload.PushTokenReporter

abstract class AbstractPushPlatform : IPushPlatform {

    /**
     * Creates a new reporter on each call, or null for PUSH_XIAOMI, which skips the server upload
     * but not the SDK step below.
     */
    val defaultModelProducer = {
        if (getPlatform() != PushPlatformType.PUSH_XIAOMI) PushTokenReporter() else null
    }

    override fun reportPushToken(token: String?) {
        defaultModelProducer()?.let {
            // The upload is launched without waiting, so the SDK registration below runs at once,
            // and upload failures are only logged.
            getAutoCatchMainScope().launch {
                val pushType = getPlatform()
                try {
                    it.uploadPushToken(
                        NotificationUtils.areNotificationsEnabled(),
                        token,
                        pushType.type
                    )
                    "bind $pushType push Token is success".logWithTag(
                        "Push:IPushPlatform"
                    )
                } catch (e: Exception) {
                    "bind ${pushType} push Token is fail:${e.message}".logWithTag(
                        "Push:IPushPlatform"
                    )
                }
            }
        }

        //向个推设置设备token
        Log.d("dafqwfqwfqita", "222222")
        // A null token or a platform with no prefix skips SDK registration; for example, prefix
        // "X" and token "abc" register "Xabc".
        token?.let {
            val prefix = getPlatform().prefix
            prefix?.let {
                Log.d("appLog dafqwfqwfqitasss",prefix+token)
                com.igexin.sdk.PushManager.getInstance().setDeviceToken(
                    AppContextHolder.getAppContext(),
                    prefix + token
                )
            }
        }
    }
}
