/*
 * Handles the order dialog for NewKBRechargeActivity: cancel cancels the order through the view
 * model, and confirm routes to /app/newVipPayContinue carrying the order id.
 */
package app.listeners

import android.os.Bundle
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.ui.activity.NewKBRechargeActivity
import com.lordarix.xingju.ui.dialog.NewVipOrderDialog

class KbRechargePayCallback(
    val activity: NewKBRechargeActivity,
    val orderBean: VipOrderPayInfoBean
) : NewVipOrderDialog.Listener {
    override fun onCancel() {
        activity.viewModel.cancelOrder()
    }

    override fun onConfirm() {
        RouterJump.getRouteURL("/app/newVipPayContinue").let { routerBy(it, activity, Bundle().apply {
            // A missing order detail or id is sent as an empty string rather than omitted, so the
            // target always finds the orderId key.
            putString("orderId", orderBean.order_detail?.order_id ?: "")
        }) }
    }
}
