/*
 * Sends the recharge-page impression event. It derives a display type from the VIP and K-coin
 * config flags, packs the tier counts into ext_body, and merges these with config-supplied fields
 * through ReportUtils.buildContent.
 */
package com.lordarix.xingju.ui.activity

import android.util.Log
import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.member.VipGoodsListBean

/**
 * Type 3 covers VIP shown without K-coin as well as both hidden.
 */
internal suspend fun reportRechargeShow(
    bean: VipGoodsListBean,
    activity: NewVipRechargeActivity
) {
    // 展示类型：1 会员+K币，2 仅K币，3 其他
    val type = if (ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()) {
        "1"
    } else if (!ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()) {
        "2"
    } else {
        "3"
    }

    // 额外信息
    val extBody = HashMap<String, String>()

    // 展示的充值档位数量
    extBody["num_vip"] = (bean.items?.size).toString()
    // 展示的积分档位数量
    extBody["num_kcoins"] = "0"

    // ext_body is nested as a JSON string; num_vip becomes "null" when items is null, since
    // toString runs on the nullable size.
    val json = ReportUtils.buildContent(
        activity,
        mapOf(
            "event_id" to "9",  // 9 充值页面展现
            "event_name" to "recharge_show",
            "entrance" to ConfigPresenter.getEntrance(),
            "vip_entrance" to ConfigPresenter.getVipEntrance(),
            "balance" to "0",
            "rank" to ConfigPresenter.getRank(),
            "category_name" to ConfigPresenter.getCategoryName(),
            "type" to type,
            "ext_body" to Gson().toJson(extBody)
        )
    )
    Log.i("lordaRixLog", "充值页面展现")
    // The built content is serialized again with Gson before verify receives it.
    activity.logSender.verify(Gson().toJson(json))
}
