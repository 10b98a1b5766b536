/*
 * Handles WxNotPayDialog's buttons. Closing cancels the order through the view model. Paying uses
 * wx_pay_param from the bean given at construction, not the callback's payBean, and then sets the
 * activity's needNoPayDialog flag.
 */
package app.listeners

import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.activity.NewVipRechargeActivity
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import pay.PayManager

class WxPayDialogListener(private val bean: VipPayBean, private val activity: NewVipRechargeActivity) :
    WxNotPayDialog.PayCallback {
    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.cancelOrder()
    }

    override fun onPay(payBean: VipPayBean) {
        PayManager.Holder.INSTANCE.pay(bean.wx_pay_param)
        activity.needNoPayDialog = true
    }
}
