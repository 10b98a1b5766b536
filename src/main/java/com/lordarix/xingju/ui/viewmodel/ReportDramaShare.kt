/*
 * Reports event 14, drama_share, with the same positional argument-to-key mapping, and passes the
 * JSON of the buildContent envelope to vm.logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

/**
 * 上报 "drama_share" 事件（event_id=14），附带 ext_body
 */
suspend fun reportDramaShare(
    width: String, ext: String, epid: String,
    ratio: String, callback: String, src_width: String,
    vm: ShortVideoViewModel,
) {
    // ext_body holds whatever ConfigPresenter.body contains at call time.
    val envelope = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf(
        "event_id" to "14",
        "event_name" to "drama_share",
        "entrance" to width,
        "vid" to ext,
        "vid_is_pay" to epid,
        "eid" to ratio,
        "sort" to callback,
        "eid_is_pay" to src_width,
        "ext_body" to ConfigPresenter.body,
    ))
    vm.logSender.verify(Gson().toJson(envelope))
}
