/*
 * Reads ad_task and slot from the "data" object of the page's config, logs them and stores the
 * callback on the helper without completing it here.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2
import android.text.TextUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject

internal suspend fun openRewardBrowserAd(
    config: Any?,
    callback: CompletionHandler<String?>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    Logger2.info(
        "js_bridge openBrowserRewardVideo " + config + ", " + callback, "JSApi"
    )
    var ad_task = ""
    var slot = ""
    if (config != null) {
        // getJSONObject throws if "data" is absent.
        val jsonObject = JSONObject(
            config.toString()
        ).getJSONObject("data")
        if (jsonObject.has("ad_task")) {
            ad_task = jsonObject.getInt("ad_task").toString()
        }
        if (jsonObject.has("slot")) {
            slot = jsonObject.getInt("slot").toString()
        }
        // When only slot is given, ad_task is built from it, so slot 12 becomes "12001".
        if (TextUtils.isEmpty(ad_task) && !TextUtils.isEmpty(slot)) {
            ad_task = slot+"001"
        }
    }

    // This overwrites any callback stored earlier.
    @Suppress("UNCHECKED_CAST")
    helper.completionHandlerB = callback as CompletionHandler<String>?
    Logger2.info("打开广告的js task=" + ad_task, "openBrowserRewardVideo")

}
