/*
 * Creates a payment order for the chosen product and hands it to the matching payment channel. A
 * product with auto_rene set goes through createVipSignOrder and any other through createVipOrder,
 * both on the activity's viewModel cast to NewVipRechargeViewModel. When the result is a
 * VipPayBean, the order and prepay ids are stored on the activity, openPay starts on the IO
 * dispatcher, and pay_way then picks Alipay (2) or WeChat (1).
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.viewmodel.NewVipRechargeViewModel
import ext.AliPayHandler
import pay.PayManager
import util.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun NewKBRechargeActivity.createOrderCoroutine(good: VipGoodsBean, position: Int) {
    val vipPayBean =
            when {
                good.auto_rene ->
                        (viewModel as NewVipRechargeViewModel).createVipSignOrder(position, good.product_id)
                else -> (viewModel as NewVipRechargeViewModel).createVipOrder(position, good.product_id)
            }
    // Any other result, including null, ends here and changes no activity state.
    if (vipPayBean is VipPayBean) {
        orderId = vipPayBean.order_id
        prepayId = vipPayBean.wx_pay_param?.prepayid
        var pageType =
                if (showVipGoods)
                        "vip"
                else
                        "k_coin"
        GlobalScope.launch(Dispatchers.IO) {
            openPay(good, this@createOrderCoroutine, pageType)
        }
        isLoadingOrder = true
        Logger2.showToast2(this@createOrderCoroutine, "支付中...", null)
        if (vipPayBean.pay_way == 2) {
            // 支付宝支付
            val aliPayParam = vipPayBean.ali_pay_param
            val payHandler = AliPayHandler()
            val payRunnable = Runnable { payHandler.pay(this@createOrderCoroutine, aliPayParam) }
            // The Alipay call runs on its own plain thread, outside the calling coroutine.
            Thread(payRunnable).start()
        } else if (vipPayBean.pay_way == 1) {
            // 微信支付
            pendingPayBean = vipPayBean
            val payManager = PayManager.Holder.INSTANCE
            if (!payManager.isAvailable()) {
                Logger2.showPayUnavailable()
            }
            payManager.pay(vipPayBean.wx_pay_param)
            waitingForPayResult = true
        }
    }
}
