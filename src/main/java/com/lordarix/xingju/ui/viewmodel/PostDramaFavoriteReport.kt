/*
 * Builds a drama_favorite event map, wraps it with ReportUtils.buildContent using the application
 * context, and passes its Gson JSON to vm.logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

/**
 * 上报 "drama_favorite" 事件（event_id=13）
 */
suspend fun postDramaFavoriteReport(
    width: String, ext: String, epid: String,
    ratio: String, callback: String, src_width: String,
    vm: ShortVideoViewModel,
) {
    // Arguments map by position to keys, for example width to entrance and src_width to
    // eid_is_pay, so callers must keep this order.
    val envelope = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf(
        "event_id" to "13",
        "event_name" to "drama_favorite",
        "entrance" to width,
        "vid" to ext,
        "vid_is_pay" to epid,
        "eid" to ratio,
        "sort" to callback,
        "eid_is_pay" to src_width,
    ))
    vm.logSender.verify(Gson().toJson(envelope))
}
