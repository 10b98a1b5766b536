/*
 * Fetches the retention recommendation text with a GET request and writes the parsed
 * RecommendTextData into the model's recommendTextData.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lordarix.xingju.data.response.RecommendTextData
import app.net.RxHttpRequest
import rxhttp.toAwait

suspend fun loadRecommendText(model: ShortVideoViewModel) {
    val request = RxHttpRequest.get("v1/newuser/retain")
    request.prepare()
    // is_login is sent as 1 only when a user exists and is logged in; a null user or a logged-out
    // user sends 0.
    model.recommendTextData.value = request
        .add(
            "is_login",
            if (User.get()?.isLogin() == true) 1 else 0,
            true
        )
        .toAwait(ResParser<RecommendTextData>(RecommendTextData::class.java))
        .await()
}
