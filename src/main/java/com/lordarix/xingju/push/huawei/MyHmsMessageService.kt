/*
 * When the Huawei push SDK issues a new token, reports it to the server through PushTokenReporter
 * in a main-scope coroutine, tagged with the HUAWEI platform type.
 */
package com.lordarix.xingju.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.push.model.PushPlatformType
import kotlinx.coroutines.launch
import app.push.upload.PushTokenReporter

class MyHmsMessageService : HmsMessageService() {

    override fun onNewToken(token: String?, bundle: Bundle?) {
        // A null token is dropped, so nothing is reported.
        token ?: return
        val scope = PushTokenReporter()
        //上报token
        getAutoCatchMainScope().launch {
            try {
                scope.uploadPushToken(true, token, PushPlatformType.PUSH_HUAWEI.type)
            } catch (e: Exception) {
                // 上报失败时忽略
            }
        }
    }
}
