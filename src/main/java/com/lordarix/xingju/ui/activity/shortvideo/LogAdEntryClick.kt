/*
 * Sends an ad-entrance click record through the page's log sender. The record holds a fixed event
 * id and name, the ad and channel settings from ConfigPresenter, the current time, and the drama,
 * episode and sort values the caller passes in. These are built into report content and serialized
 * to JSON.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.google.gson.Gson
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import kotlin.collections.mapOf

internal suspend fun logAdEntryClick(activity: ShortVideoActivity2, vid: Int, eid: Int, sort: Int) {
    // created_date is formatted from milliseconds, while created_at is whole seconds; for example,
    // 1700000000123 ms gives "1700000000".
    activity.logSender.verify(
        content = Gson().toJson(
            ReportUtils.buildContent(
                activity, mapOf(
                    "event_id" to "18",
                    "event_name" to "ad_entrance_click",
                    "ad_channel" to ConfigPresenter.getAdChannel(),
                    "account_id" to ConfigPresenter.getApplicationId(),
                    "ad_id" to ConfigPresenter.getAdId(),
                    "created_date" to TimeDateUtils.formatDate(System.currentTimeMillis()),
                    "created_at" to (System.currentTimeMillis() / 1000).toString(),
                    "vid" to vid.toString(),
                    "eid" to eid.toString(),
                    "sort" to sort.toString(),
                    "click_content" to "ad",
                    "category_name" to ConfigPresenter.getCategoryName(),
                    "ext_body" to ConfigPresenter.getBody()
                )
            ).also { Log.i("appLog", "广告入口点击") }
        )
    )
}
