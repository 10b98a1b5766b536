/*
 * Reports a recharge_submit event for a chosen VipGoodsBean: it gathers the SKU, payment name,
 * price and ConfigPresenter context into a content map, logs it, passes the map as JSON to
 * activity.logSender.verify, then saves sku_id, payment and money in ConfigPresenter.kv.
 */
package com.lordarix.xingju.ui.activity

import android.util.Log
import app.service.CoroutineUtils
import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.member.VipGoodsBean

 suspend fun openPay(bean: VipGoodsBean,activity: NewKBRechargeActivity,order_type:String) {
    // 上报提交订单事件
    val skuId = bean.product_id.toString()
    // Only selectedPayWay 1 becomes weixin; any other value reports Alipay.
    val payment = if (activity.selectedPayWay == 1) "weixin" else "Alipay"
    val money = bean.price.toString()
    // The report carries moneyFen, while the log line and kv keep the original price string.
    val moneyFen = CoroutineUtils.yuanToFen(money)

    val content = ReportUtils.buildContent(
        activity, mapOf(
            "event_id" to "10",
            "event_name" to "recharge_submit",
            "entrance" to ConfigPresenter.entrance,
            "vip_entrance" to ConfigPresenter.vipEntrance,
            "balance" to ConfigPresenter.getKbNum().toString(),
            "order_type" to order_type,
            "sku_id" to skuId,
            "payment" to payment,
            "money" to moneyFen,
            "rank" to ConfigPresenter.rank,
            "category_name" to ConfigPresenter.categoryName
        )
    )
    Log.i(
        "lordaRixLog",
        "提交订单 sku_id $skuId payment $payment money $money moneyFen $moneyFen"
    )
    activity.logSender.verify(Gson().toJson(content))
    ConfigPresenter.kv.encode("sku_id",skuId)
    ConfigPresenter.kv.encode("payment",payment)
    ConfigPresenter.kv.encode("money",money)
}
