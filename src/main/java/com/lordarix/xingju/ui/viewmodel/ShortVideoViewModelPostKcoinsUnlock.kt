/*
 * Reports the kcoins_unlock_page event (id 25) with the action, the clicked content and the
 * auto-unlock flag, exactly as the caller passes them. The payload is built by ReportUtils and
 * sent as Gson JSON to logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

internal suspend fun ShortVideoViewModel.postKcoinsUnlock(
    action: String,
    clickContent: String,
    isAutoUnlock: String
) {
    val json = ReportUtils.buildContent(
        AppContextHolder.getApplication(), mapOf(
            "event_id" to "25",
            "event_name" to "kcoins_unlock_page",
            "action" to action,
            "click_content" to clickContent,
            "is_auto_unlock" to isAutoUnlock
        )
    )
    logSender.verify(Gson().toJson(json))
}
