/*
 * Builds and sends the ad-entrance-show event, event id 17, for one episode. Episode ids and the
 * current time are combined with ad channel, account and category values from ConfigPresenter. The
 * map passes through ReportUtils.buildContent and Gson before logSender.verify, and the VIP
 * entrance is set to drama_list on the way.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.google.gson.Gson
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.TheaterDetailItemBean

suspend fun ShortVideoActivity2.reportAdEntryShow(bean: TheaterDetailItemBean) {
    // vid is the episode's parent_id, eid its own id and sort its number, each sent as text.
    val vid = bean.parent_id.toString()
    val eid = bean.id.toString()
    val sort = bean.num.toString()
    val ad_channel = ConfigPresenter.getAdChannel()
    val account_id = ConfigPresenter.getApplicationId()
    val ad_id = ConfigPresenter.getAdId()
    val created_date = TimeDateUtils.formatDate(System.currentTimeMillis())
    // created_at is whole seconds, so 12345678 ms becomes "12345"; it reads the clock separately
    // from created_date, so the two can differ.
    val created_at = (System.currentTimeMillis() / 1000).toString()
    val category_first_name = ConfigPresenter.getCategoryName()
    val ext_body = ConfigPresenter.getBody()
    val properties = mapOf(
        "event_id" to "17",
        "event_name" to "ad_entrance_show",
        "vid" to vid,
        "eid" to eid,
        "sort" to sort,
        "ad_channel" to ad_channel,
        "account_id" to account_id,
        "ad_id" to ad_id,
        "created_date" to created_date,
        "created_at" to created_at,
        "category_name" to category_first_name,
        "ext_body" to ext_body
    )


    val json = ReportUtils.buildContent(this, properties)
    Log.i("appTraceLog", "广告入口展现")
    //记录入口展现弹窗位置(广告入口弹窗)
    ConfigPresenter.setVipEntrance("drama_list")
    logSender.verify(Gson().toJson(json))

}
