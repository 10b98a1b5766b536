/*
 * Logs each data message the Honor push SDK delivers, with its payload, id, type and version; the
 * message is not otherwise used.
 */
package com.lordarix.xingju.push.honor

import android.util.Log
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class MyHonorMsgService : HonorMessageService() {
    private val logTag = "push_honor"

    override fun onMessageReceived(msg: HonorPushDataMsg) {
        Log.i(logTag, "onMessageReceived: data = ${msg}," +
                "data= ${msg.data},msgId = ${msg.msgId},type= ${msg.type},version = ${msg.version}")
    }
}
