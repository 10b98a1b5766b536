/*
 * Stores the bridge callback in completionHandlerB when the host is a CommonWebActivity; otherwise
 * it returns without storing it.
 */
package com.lordarix.xingju.ui.activity

import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

internal fun WebviewJSBindHelper.doPay(handler: CompletionHandler<String>?, productId: String, count: Int, payWX: Boolean) {
    val activity: CommonWebActivity = findActivity() as? CommonWebActivity ?: return
    completionHandlerB = handler
}
