/*
 * Reports the play_drama event (id 7) for an episode being played. It sends the drama and episode
 * ids, the pay flags, the unlock type and its K-coin cost. It also adds rank, category_name and
 * ext_body from ConfigPresenter, then serializes the payload with Gson for logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

internal suspend fun ShortVideoViewModel.postPlayDrama(
    entrance: String,
    vid: String,
    vidIsPay: String,
    eid: String,
    sort: String,
    eidIsPay: String,
    unlockType: String,
    kMoney: String,
    isAutoUnlock: String,
) {
    // play_speed is read from the MMKV key PLAY_SPEED on each call and converted to a string. A
    // stored 1.5f is sent as "1.5", and a missing key is sent as "0.0".
    val json = ReportUtils.buildContent(
        AppContextHolder.getApplication(), mapOf(
            "event_id" to "7",
            "event_name" to "play_drama",
            "entrance" to entrance,
            "vid" to vid,                     // 当前剧id
            "vid_is_pay" to vidIsPay,
            "eid" to eid,                     // 当前剧集eid
            "sort" to sort,                   // 当前剧集索引
            "eid_is_pay" to eidIsPay,
            "unlock_type" to unlockType,       // 解锁类型
            "k_money" to kMoney,             // 解锁所需k币
            "rank" to ConfigPresenter.rank,
            "play_speed" to ConfigPresenter.mmkv().decodeFloat("PLAY_SPEED", 0.0f).toString(),  // 播放倍速
            "is_auto_unlock" to isAutoUnlock,
            "category_name" to ConfigPresenter.categoryName, //流派
            "ext_body" to ConfigPresenter.body,
        )
    )
    logSender.verify(Gson().toJson(json))
}
