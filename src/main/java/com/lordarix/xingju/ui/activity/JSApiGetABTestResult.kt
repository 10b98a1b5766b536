/*
 * Answers the getABTestResult bridge call. It reads ABKey from the JSON payload, looks up its
 * group through ABTestPresenter, and completes the callback with a success body holding the group,
 * or with a failure when no group comes back.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.data.response.JSBean
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * js_bridge getABTestResult
 */
suspend fun jsApiGetABTestResult(data: Any?, callback: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi) {
    Logger2.log("--==-=- js_bridge getABTestResult $data, $callback", "JSApi")
    // A null payload or a blank ABKey leaves the key null, so the group lookup is skipped and the
    // call fails.
    val abKey = data?.let { JSONObject(it.toString()).optString("ABKey") } ?.takeIf { it.isNotBlank() }
    val group = abKey ?.let { ABTestPresenter.getGroup(it, "") } ?: ""
    completeWithGroup(callback, group)
}
private fun completeWithGroup(callback: CompletionHandler<String>?, group: String) {
    if (group.isNotEmpty()){
        callback ?.let {
            val json = JsonObject()

            json.addProperty("group", group)
            callback.complete(JSBean.success(json))
        }
    }else {
        callback ?.let {
            callback.complete(JSBean.fail())
        }
    }
}
