/*
 * Handles the openAdsVideo bridge call. It clears the helper's currentUrl and currentTitle, then
 * fills them from the slot and ad_task numbers in the payload's data object. It then keeps the
 * callback in completionHandlerA without completing it here.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2
import android.text.TextUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject

/**
 * js_bridge openAdsVideo
 */
suspend fun jsApiOpenAdsVideo(data: Any?, callback: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper) {
    Logger2.log("js_bridge openAdsVideo $data, $callback", "JSApi")
    
    // Both fields are reset first, so values from an earlier call never carry over when the
    // payload lacks a key.
    helper.currentUrl = ""
    helper.currentTitle = ""
    
    if (data != null) {
        // getJSONObject throws a JSONException when the payload has no "data" object.
        val temp = JSONObject(data.toString()).getJSONObject("data")
        
        if (temp.has("slot")) {
            helper.currentUrl = temp.getInt("slot").toString()
        }
        
        if (temp.has("ad_task")) {
            helper.currentTitle = temp.getInt("ad_task").toString()
        }
        
        // the ad task id: the given task, else the slot with a "001" suffix
        if (!TextUtils.isEmpty(helper.currentTitle)) {
            val adTaskId = helper.currentTitle
        } else if (!TextUtils.isEmpty(helper.currentUrl)) {
            val adTaskId = helper.currentUrl + "001"
        }
    }
    
    helper.completionHandlerA = callback
    Logger2.log("打开广告的js", "openAdsVideo")
}
