/*
 * Serves older OPPO channels: each data message goes to the SDK base handler first and is then
 * logged.
 */
package com.lordarix.xingju.push.oppo.service

import util.Logger2
import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

/**
 * OPPOpush透传服务，适配低版本通道使用，接收透传消息。
 */
class OppoCompatibleDataMessageCallbackService : CompatibleDataMessageCallbackService() {
    private val logTag = "Push:OppoCompatibleDataMessageCallbackService"

    override fun processMessage(context: Context, message: DataMessage) {
        // The base handler is given the application context, not the context passed in.
        super.processMessage(context.applicationContext, message)
        Logger2.logMessage("OppoCompatibleDataMessageCallbackService message :$message", logTag)
    }
}
