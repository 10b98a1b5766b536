package com.lordarix.xingju.ui.activity.shortvideo

import ext.AliPayHandler
import android.util.Log
import util.Logger2
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.log.ActionType
import kotlinx.coroutines.launch
import pay.PayManager
import stat.EventLogger

/**
 * Creates a VIP order from a click (the pay dialog's listener, the goods handler): runs the order
 * below in the page's scope.
 */
fun ShortVideoActivity2.createVipOrder(bean: VipGoodsBean, vipType: Int, couponId: Int?, onFailure: (() -> Unit)?) {
    lifecycleScope.launch { createVipOrder(this@createVipOrder, bean, vipType, couponId, onFailure) }
}

/**
 * Creates a VIP order and starts payment through the channel the server picked; onFailure runs
 * only when the result is not a VipPayBean.
 */
private suspend fun createVipOrder(
    activity: ShortVideoActivity2,
    bean: VipGoodsBean,
    vipType: Int,
    couponId: Int?,
    onFailure: (() -> Unit)?
) {
    // Auto-renew goods go through the separate auto order call; both calls take the same vipType
    // and product_id.
    val payResult =
        if (bean.auto_rene) activity.viewModel.createVipSignOrder(
            vipType,
            bean.product_id
        ) else activity.viewModel.createVipOrder(
            vipType, bean.product_id
        )

    if (payResult is VipPayBean) {
        activity.pendingOrderId = payResult.order_id
        // The order id is also persisted, so it outlives the activity instance.
        ConfigPresenter.getKv().encode("order_id", payResult.order_id)
        val onClick = OpenPayLambda(bean, payResult, activity, couponId)
        EventLogger.log(
            "pop_pay_page_confirm_click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            onClick
        )
        Logger2.showLoadingHelp(activity, "支付中...", null)
        // pay_way 2 is Alipay (its request runs on a new thread, as the VIP page's does); pay_way 1
        // uses WeChat; any other value starts no payment while the loading dialog stays shown.
        if (payResult.pay_way == 2) {
            Thread { AliPayHandler().pay(activity, payResult.ali_pay_param) }.start()
        } else if (payResult.pay_way == 1) {
            activity.vipPayBean = payResult
            PayManager.Holder.INSTANCE.pay(payResult.wx_pay_param)
            // Logs the pending flag before it is set, so it shows the previous state.
            Log.i("appLog", "支付中 1 " + activity.isWxPayPending)
            // Set after wxPay is called, so the activity can tell a WeChat payment is outstanding.
            activity.isWxPayPending = true
        }
    } else {
        onFailure?.invoke()
    }
}
