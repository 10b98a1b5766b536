/*
 * Saves a theater ad unlock by posting three integer form fields and publishing the parsed
 * TheaterAdUnlockBean through the callback's iAwaitLiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lordarix.xingju.data.response.TheaterAdUnlockBean
import app.net.RxHttpRequest
import rxhttp.toAwait

suspend fun theaterAdSave(
    callback: HttpRequestCallBackDsl<TheaterAdUnlockBean>,
    theaterParentId: Int,
    theaterId: Int,
    num: Int,
) {
    // Without a live data target on the callback there is nowhere to publish the result, so no
    // request is sent at all.
    val request =
        callback.iAwaitLiveData ?: return
    val form = RxHttpRequest.postForm("v1/theater/save")
    // addInt takes the value first and the form field name second.
    form.addInt(theaterParentId, "theater_parent_id")
    form.addInt(theaterId, "theater_id")
    form.addInt(num, "num")
    request.value = form
        .toAwait(ResParser<TheaterAdUnlockBean>(TheaterAdUnlockBean::class.java))
        .await()
}
