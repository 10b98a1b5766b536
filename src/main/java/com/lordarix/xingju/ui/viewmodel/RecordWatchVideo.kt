/*
 * Records a recently watched target by posting JSON with kind fixed at 2 and target_id as a
 * string, discarding the parsed response.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.api.ResParser
import app.net.RxHttpRequest
import rxhttp.toAwait

suspend fun recordWatchVideo(targetId: Int) {
    RxHttpRequest.postJson("v1/theater/recent_look")
        .add("kind", 2, true)
        .add("target_id", targetId.toString(), true)
        .toAwait(ResParser<String>(String::class.java))
        .await()
}
