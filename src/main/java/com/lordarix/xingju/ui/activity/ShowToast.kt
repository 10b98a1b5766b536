/*
 * Parses a JS bridge payload into a toast config, shows the toast through Toaster and then
 * completes the JS callback with success. If data is null or the JSON fails to parse, no toast
 * appears and the callback is never completed.
 */
package com.lordarix.xingju.ui.activity

import android.view.Gravity
import util.Logger2
import com.google.gson.JsonParseException
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.Toaster
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.data.response.JSToastBean

internal suspend fun showToast(
    data: Any?,
    callback: CompletionHandler<String?>?,
    api: WebviewJSBindHelper.JSApi
) {
    Logger2.info(
        "js_bridge showToast $data, $callback",
        "JSApi"
    )
    data?.let { it1 ->
        var bean: JSToastBean? = null
        try {
            bean = gson.fromJson(
                it1.toString(),
                JSToastBean::class.java
            )
        } catch (e: JsonParseException) {
        }
        bean?.let {
            Toaster.show(
                it.text,
                it.longDuration ?: false,
                gravity = when (it.gravity) {
                    "top" -> Gravity.TOP
                    "bottom" -> Gravity.BOTTOM
                    "center" -> Gravity.CENTER
                    else -> null
                },
                yOffset = it.yoffset?.let { y -> Logger2.asInt(y) }
            )
            callback?.complete(JSBean.success())
        }
    }
}
