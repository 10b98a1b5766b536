/*
 * Reports the expend_kcoins event (id 24) with the episode ids, the K-coin balance and the amount
 * spent. The payload is built through ReportUtils, and its Gson JSON is sent to logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShortVideoViewModel.postExpendKcoins(
    vid: String,
    eid: String,
    sort: String,
    balance: String,
    num: String
) {
    // The whole build and send runs on Dispatchers.IO, so the caller suspends until it finishes.
    // The other reporters in this package run on the caller's own dispatcher instead.
    withContext(Dispatchers.IO) {
        val json = ReportUtils.buildContent(
            AppContextHolder.getApplication(), mapOf(
                "event_id" to "24",
                "event_name" to "expend_kcoins",
                "vid" to vid,                           // 剧集 vid
                "eid" to eid,                           // 剧集 eid
                "sort" to sort,                         // 剧集 sort
                "balance" to balance,             // k币余额
                "num" to num                              // k币数量
            )
        )
        logSender.verify(Gson().toJson(json))
    }
}
