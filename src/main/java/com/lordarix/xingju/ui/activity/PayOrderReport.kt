/*
 * Reports a VIP recharge-submit event for the chosen goods and then saves the order details
 * locally. Entrance, balance, rank and category come from ConfigPresenter, and sku, payment and
 * amount come from the goods. All of them go into one map, which ReportUtils wraps with the
 * activity. Gson serializes the result, and logSender.verify sends it.
 */
package com.lordarix.xingju.ui.activity

import app.service.CoroutineUtils
import android.util.Log
import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.member.VipGoodsBean

suspend fun NewVipRechargeActivity.submitPayOrder(goods: VipGoodsBean) {
    val skuId = goods.product_id.toString()
    // Pay way 1 is reported as weixin; any other value is reported as Alipay.
    val payment = if (selectedPayWay == 1) "weixin" else "Alipay"
    val money = "${goods.price}"
    val rapidMap: Map<String, String?> = buildMap {
        put("event_id", "10")
        put("event_name", "recharge_submit")
        put("entrance", ConfigPresenter.getEntrance())
        put("vip_entrance", ConfigPresenter.getVipEntrance())
        put("balance", ConfigPresenter.getKbNum().toString())
        put("order_type", "vip")
        put("sku_id", skuId)
        put("payment", payment)
        // The price is held as a yuan string and converted to fen only for the report.
        put("money", CoroutineUtils.yuanToFen(money))
        put("rank", ConfigPresenter.getRank())
        put("category_name", ConfigPresenter.getCategoryName())
    }

    val json = ReportUtils.buildContent(this, rapidMap)
    Log.i("lordaRixLog", "提交订单 sku_id $skuId payment $payment money $money moneyFen ${CoroutineUtils.yuanToFen(money)}")
    logSender.verify(Gson().toJson(json))
    // The values are stored only after the report is sent. money keeps the yuan string, not the
    // fen value.
    ConfigPresenter.getKv().encode("sku_id", skuId)
    ConfigPresenter.getKv().encode("payment", payment)
    ConfigPresenter.getKv().encode("money", money)
}
