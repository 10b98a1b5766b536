/*
 * Reports the enter_player event (id 6). The function builds the event fields and passes them,
 * with the application context, to ReportUtils.buildContent. It then serializes the result with
 * Gson and hands that string to the view model's logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

internal suspend fun ShortVideoViewModel.postEnterPlayer(
    entrance: String,
    vid: String,
    vidIsPay: String
) {
    // For the "delivery_first_signin" entrance, rank is sent as an empty string and category_name
    // is left out of the payload. Every other entrance takes both rank and category_name from
    // ConfigPresenter.
    if (entrance != "delivery_first_signin") {
        val json = ReportUtils.buildContent(
            AppContextHolder.getApplication(), mapOf(
                "event_id" to "6",
                "event_name" to "enter_player",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to vidIsPay,
                "rank" to ConfigPresenter.rank,
                "category_name" to ConfigPresenter.categoryName,
                "ext_body" to ConfigPresenter.body
            )
        )
        logSender.verify(Gson().toJson(json))
    } else {
        val json = ReportUtils.buildContent(
            AppContextHolder.getApplication(), mapOf(
                "event_id" to "6",
                "event_name" to "enter_player",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to vidIsPay,
                "rank" to "",
                "ext_body" to ConfigPresenter.body
            )
        )
        logSender.verify(Gson().toJson(json))
    }
}
