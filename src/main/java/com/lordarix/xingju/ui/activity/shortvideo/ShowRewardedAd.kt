/*
 * Builds an ad-show tracking event for the rewarded video loader and passes it, serialized to
 * JSON, to the loader's logSender. The event combines a fixed event ID and name with values read
 * from ConfigPresenter at call time. It also adds the current formatted date and a Unix timestamp
 * in seconds.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.google.gson.Gson
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils

/**
 * 上报广告展现埋点
 */
suspend fun ShortVideoAdHelper.RewardVideoLoader.showRewardedAd() {
    // created_at uses integer division of milliseconds by 1000, so 1700000000999 ms becomes
    // "1700000000".
    val json = ReportUtils.buildContent(
        context = activity,
        content = mapOf(
            "event_id" to "19",        // 埋点ID
            "event_name" to "ad_show", // 事件名
            "vid" to ConfigPresenter.vid,
            "eid" to ConfigPresenter.eid,
            "sort" to ConfigPresenter.sort,
            "ad_channel" to ConfigPresenter.adChannel,  // 广告渠道
            "account_id" to ConfigPresenter.applicationId,
            "ad_id" to ConfigPresenter.adId,            // 广告ID
            "created_date" to TimeDateUtils.formatDate(System.currentTimeMillis()),
            "created_at" to (System.currentTimeMillis() / 1000L).toString()
        )
    )
    Log.i("lordaRixLog", "广告展现")
    // The result of buildContent is serialized again with a new Gson instance before it is passed
    // to verify.
    logSender.verify(Gson().toJson(json))
}
