/*
 * JavaScript bridge handler that closes the hosting page.
 */
package com.lordarix.xingju.ui.activity

import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import util.Logger2 as LogUtils

internal fun WebviewJSBindHelper.JSApi.closePage(arg: Any?, handler: CompletionHandler<String>?, helper: WebviewJSBindHelper) {
    LogUtils.log("js_bridge closePage $arg, $handler", "JSApi")
    // The reply is sent before finish(), and success is reported even when no activity is found to
    // close.
    handler?.complete(JSBean(200, "success").toJson())
    helper.findActivity()?.finish()
}
