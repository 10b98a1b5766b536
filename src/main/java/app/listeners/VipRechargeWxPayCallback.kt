/*
 * Callback for the WeChat not-paid dialog on the recharge screen: paying retries WeChat payment
 * and marks the activity as waiting for a result, and closing cancels the order.
 */
package app.listeners

import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.activity.NewKBRechargeActivity
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import pay.PayManager

class VipRechargeWxPayCallback(
    val payBean: VipPayBean,
    val activity: NewKBRechargeActivity
) : WxNotPayDialog.PayCallback {
    override fun onPay(vipPayBean: VipPayBean) {
        // The parameters come from the payBean given to the constructor; the callback argument is
        // ignored.
        PayManager.Holder.INSTANCE.pay(payBean.wx_pay_param)
        activity.waitingForPayResult = true
    }

    override fun onClose(vipPayBean: VipPayBean) {
        activity.viewModel.cancelOrder()
    }
}
