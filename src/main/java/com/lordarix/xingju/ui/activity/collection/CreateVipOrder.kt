/*
 * Starts a VIP purchase from the collection details screen. A renewal order is requested when the
 * goods auto-renew, otherwise a one-off order. For a VipPayBean it logs the confirm click, shows a
 * loading dialog and starts the payment path chosen by pay_way. openPayLogger fills the event's
 * arguments.
 */
package com.lordarix.xingju.ui.activity.collection

import androidx.media3.exoplayer.drm.s_2
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.log.ActionType
import helper.showLoading
import stat.EventLogger
import com.lordarix.xingju.ui.dialog.WxNotPayDialog.PayCallback
import wxpay.WxPayManager

suspend fun VideoCollectionDetailsActivity.createVipOrder(
    goods: VipGoodsBean,
    vipType: Int
) {
            val pay = if (goods.auto_rene) {
                viewModel.renewOrder(vipType, goods.product_id)
            } else {
                viewModel.createOrder(vipType, goods.product_id)
            }

            if (pay is VipPayBean) {
                orderId = pay.order_id
                EventLogger.log(
                    "pop_pay_page_confirm_click",
                    "theater_collection_feed",
                    ActionType.EVENT_TYPE_CLICK,
                    openPayLogger(goods, pay)
                )
                showLoading(this, "支付中...", null)
                if (pay.pay_way == 2) {
                    // 在子线程发起支付宝支付
                    val alipayTask = s_2(
                        this,
                        pay.ali_pay_param,
                        1,
                        PayCallback()
                    )
                    // The task runs on a new plain thread rather than in this coroutine.
                    Thread(alipayTask).start()
                } else if (pay.pay_way == 1) {
                    // pendingPayBean and waitingWxPay are set only on this branch, and the flag is
                    // raised after the pay call returns.
                    pendingPayBean = pay
                    WxPayManager.Holder.instance.pay(pay.wx_pay_param)
                    waitingWxPay = true
                }

            } else {
                // Any result that is not a VipPayBean closes both dialogs, and nothing is logged
                // or paid.
                loadingDialog?.dismiss()
                vipDialog?.dismiss()
            }

        }

/**
 * Values come before keys: the collection id is written under page_args-collection_id, and the
 * order id under element_args-order_id.
 */
private fun VideoCollectionDetailsActivity.openPayLogger(goods: VipGoodsBean, pay: VipPayBean): EventLogger.DefArgsMap.() -> Unit = {
    put("click", "action")
    put("theater_collection_feed", "page")
    put(this@openPayLogger.collectionId, "page_args-collection_id")
    put(goods.product_id, "element_id")
    put(pay.order_id, "element_args-order_id")
}
