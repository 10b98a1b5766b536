package com.lordarix.xingju.ui.activity

import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlin.jvm.internal.Ref

private fun WebviewJSBindHelper.doPay(handler: CompletionHandler<String>?, productId: Ref.ObjectRef<String>, count: Ref.IntRef, payWX: Ref.BooleanRef) {
    val activity: CommonWebActivity = findActivity() as? CommonWebActivity ?: return
    // Stores the handler so a later pay result can complete it; nothing else is done here.
    completionHandlerB = handler
}
