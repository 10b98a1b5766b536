/*
 * Handles a web page's request for third-party login. auth reads the "type" from the JSON message,
 * then runs the matching flow in a coroutine launched on autoCatchMainScope. The Alipay flow
 * reports either an auth code or a failure through the bridge callback.
 */
package com.lordarix.xingju.app.web

import android.app.Activity
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.http.autoCatchMainScope
import com.lordarix.xingju.pay.alipay.AlipayUtil
import kotlinx.coroutines.launch
import org.json.JSONObject

class WebAuthProcessor {
    suspend fun alipayAuth(activity: Activity, callback: CompletionHandler<String>?) {
        val authCode = AlipayUtil.auth(activity)
        // An empty auth code counts as failure, so the page gets JSBean.fail() instead of a
        // success carrying an empty authCode.
        if (authCode.isNotEmpty()) {
            callback?.complete(JSBean.success(HashMap<String, Any>().also {
                it["authCode"] = authCode
            }))
        } else {
            callback?.complete(JSBean.fail())
        }
    }
    fun auth(activity: Activity, msg: Any, callback: CompletionHandler<String>?) {
        val type = JSONObject(msg.toString()).optString("type")
        autoCatchMainScope.launch {
            when (type) {
                "zhifubao" -> alipayAuth(activity, callback)
                "weixin" -> {
                    // WeChat auth does nothing yet
                }
            }

        }
    }
}
