/*
 * Builds the event-log arguments for a confirm-pay click on the VIP page. Each value is paired
 * with a key name, and amount and order id are each written under two keys.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.data.response.member.VipGoodsBean
import stat.EventLogger

fun NewVipRechargeActivity.OpenPayReportAction(bean: VipGoodsBean): EventLogger.DefArgsMap.() -> Unit = {
    putString("click", "action")

    putString("vip_page", "page")
    putString("${bean.price} + ${bean.product_name}", "amount")
    putString("${bean.price} + ${bean.product_name}", "element_args-amount")
    putString(orderId, "order_id")
    putString(orderId, "element_args-order_id")
    putString("confirm_pay", "element_type")
    goodsListBean?.user_group?.toInt()?.let {
        // A user group of -1 is left out of the report, and so is a missing one.
        if (it != -1) putInt(it, "user_group")
    }
    goodsListBean?.darpu_range?.let {
        // An empty darpu_range is skipped, and so is a null one.
        if (it.isNotEmpty()) putString(it, "darpu_range")
    }
}
