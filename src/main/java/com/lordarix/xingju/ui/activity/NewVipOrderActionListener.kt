/*
 * Handles the pending VIP order dialog: confirm routes to the continue-payment page with the order
 * id and sets loadRightsPending, while cancel cancels the order and then, inside the activity's
 * lifecycle scope, waits for the member-experience dialog before showing the recharge dialog.
 */
package com.lordarix.xingju.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.ui.dialog.NewVipOrderDialog
import kotlinx.coroutines.launch

/**
 * VIP 订单操作对话框的回调。
 *
 * - onConfirm: 去支付，跳转路由 /app/newVipPayContinue
 *   使用 routerBy() 扩展函数解析路由并携带 orderId 参数跳转
 *   之后标记 loadRightsPending=true
 * - onCancel: 关闭对话框
 *   先取消订单，再等待会员体验弹窗关闭，最后再显示充值档位弹窗
 */
class NewVipOrderActionListener(
    private val activity: NewVipRechargeActivity,
    private val orderInfo: VipOrderPayInfoBean
) : NewVipOrderDialog.Listener {
    override fun onConfirm() {
        val url = RouterJump.getRouteURL("/app/newVipPayContinue")
        // A missing order detail or order id sends an empty orderId.
        val bundle = Bundle().apply { putString("orderId", orderInfo.order_detail?.order_id ?: "") }
        url.let { routerBy(it, activity,bundle) }
        activity.loadRightsPending = true
    }

    override fun onCancel(){
        activity.viewModel.cancelOrder()
        activity.lifecycleScope.launch {
            activity.awaitMemberExperienceDialog()
            activity.showRechargeDialog()
        }
    }
}
