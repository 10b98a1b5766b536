/*
 * Hands each OPPO data message to the SDK base handler, with a context that may be null, and then
 * logs it.
 */
package com.lordarix.xingju.push.oppo.service

import util.Logger2
import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

/**
 * OPPOpush透传服务，是DataMessageCallbackService的实现类，接收透传消息。
 */
class OppoDataMessageCallbackService : DataMessageCallbackService() {
    private val logTag = "Push:OppoDataMessageCallbackService"

    /**
     * Unlike the compatible service, the context here is nullable and is passed on unchanged.
     */
    override fun processMessage(context: Context?, message: DataMessage) {
        super.processMessage(context, message)
        Logger2.logMessage("OppoDataMessageCallbackService message :$message", logTag)
    }
}
