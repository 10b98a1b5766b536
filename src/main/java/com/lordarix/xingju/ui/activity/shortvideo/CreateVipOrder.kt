package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import util.Logger2
import androidx.media3.exoplayer.drm.s_2
import app.service.AppApiHelper
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.log.ActionType
import pay.PayManager
import stat.EventLogger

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
        if (bean.auto_rene) activity.viewModel.createAutoVipOrder(
            vipType,
            bean.product_id
        ) else activity.viewModel.createVipOrder(
            vipType, bean.product_id
        )

    if (payResult is VipPayBean) {
        activity.orderId = payResult.order_id
        // The order id is also persisted, so it outlives the activity instance.
        ConfigPresenter.getKv().encode("order_id", payResult.order_id)
        val onClick = OpenPayCallback(
            goods = bean,
            payBean = payResult,
            activity = activity,
            couponId = couponId
        )
        EventLogger.log(
            key = "pop_pay_page_confirm_click",
            subpage = "page_drama_detail",
            type = ActionType.EVENT_TYPE_CLICK,
            clickMap = onClick
        )
        Logger2.showLoadingHelp(activity, "支付中...", null)
        // pay_way 2 runs the Alipay request on a new thread; pay_way 1 uses WeChat; any other
        // value starts no payment while the loading dialog stays shown.
        if (payResult.pay_way == 2) {
            val payMap = payResult.ali_pay_param
            val myRunnable = s_2(activity, payMap, 1, AppApiHelper())
            val thread = Thread(myRunnable)
            thread.start()
        } else if (payResult.pay_way == 1) {
            activity.vipPayBean = payResult
            PayManager.Holder.INSTANCE.wxPay(payResult.wx_pay_param)
            // Logs the pending flag before it is set, so it shows the previous state.
            Log.i("appLog", "支付中 1 " + activity.isWxPayPending)
            // Set after wxPay is called, so the activity can tell a WeChat payment is outstanding.
            activity.isWxPayPending = true
        }
    } else {
        onFailure?.invoke()
    }
}
