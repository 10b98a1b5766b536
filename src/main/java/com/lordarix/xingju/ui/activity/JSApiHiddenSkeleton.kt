/*
 * Logs the hiddenSkeleton bridge call and measures the time since the helper's last recorded load
 * time.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

suspend fun jsApiHiddenSkeleton(data: Any?, callback: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper) {
    Logger2.log("js_bridge hiddenSkeleton $data, $callback", "JSApi")
    val currentTime = TimeDateUtils.getCurrentTime()
    val loadTime = currentTime - helper.lastLoadTime
}
