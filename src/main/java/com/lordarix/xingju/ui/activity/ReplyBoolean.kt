/*
 * Answers a bridge callback with code 200 and "1" for true or "0" for false, serialized as JSON.
 */
package com.lordarix.xingju.ui.activity

import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean

internal fun replyBoolean(handler: CompletionHandler<String>?, reply: Boolean) {
    handler?.complete(JSBean(200, if (reply) "1" else "0").toJson())
}
