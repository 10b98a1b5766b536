/*
 * Builds a stay_drama event (event id 8) from the playback fields passed in, plus rank, category
 * and the stored play speed from ConfigPresenter, then hands the serialized content to the model's
 * logSender.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

suspend fun postStayDrama(
    stopType: String, entrance: String, vid: String, vidIsPay: String,
    eid: String, sort: String, eidIsPay: String,
    unlockType: String, kMoney: String, time: String, percent: String,
    model: ShortVideoViewModel
) {
    // ext_body holds only stop_type and is turned into its own JSON string, because every value in
    // the content map is a String.
    val extBody = HashMap<String, String>()
    extBody["stop_type"] = stopType
    // If PLAY_SPEED was never stored in MMKV, decodeFloat returns the 0.0f default, so play_speed
    // is sent as "0.0".
    val contentBean = ReportUtils.buildContent(
        AppContextHolder.getApplication(), mapOf(
            "event_id" to "8",
            "event_name" to "stay_drama",
            "entrance" to entrance,
            "vid" to vid,
            "vid_is_pay" to vidIsPay,
            "eid" to eid,
            "sort" to sort,
            "eid_is_pay" to eidIsPay,
            "unlock_type" to unlockType,
            "k_money" to kMoney,
            "time" to time,
            "percent" to percent,
            "rank" to ConfigPresenter.rank,
            "ext_body" to Gson().toJson(extBody),
            "play_speed" to ConfigPresenter.mmkv().decodeFloat("PLAY_SPEED", 0.0f).toString(),
            "category_name" to ConfigPresenter.categoryName,
        )
    )
    // The whole content bean, not just the map, is serialized with a new Gson instance before
    // being passed on.
    model.logSender.verify(
        Gson().toJson(contentBean)
    )

}
