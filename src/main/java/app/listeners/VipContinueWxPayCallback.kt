/*
 * Callback for the WeChat not-paid dialog on the pay-continue screen; paying removes the dialog
 * and retries WeChat payment with the stored parameters, while closing does nothing.
 */
package app.listeners

import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.activity.NewVipPayContinueActivity
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import util.Logger2
import pay.PayManager

class VipContinueWxPayCallback(
    val activity: NewVipPayContinueActivity,
    val payBean: VipPayBean
) : WxNotPayDialog.PayCallback {
    override fun onPay(vipPayBean: VipPayBean) {
        activity.supportFragmentManager.findFragmentByTag("WxNotPayDialog")?.let {
            // commitAllowingStateLoss lets the removal run even after the activity state was
            // saved, where commit would throw.
            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // The payBean captured at construction is used, not the vipPayBean argument; without
        // wx_pay_param nothing happens and no loading is shown.
        payBean.wx_pay_param?.let {
            Logger2.showLoading(activity, "支付中...", null)
            // waitingWxPay is set before pay() is called.
            activity.waitingWxPay = true
            PayManager.Holder.INSTANCE.pay(it)
        }
    }

    override fun onClose(vipPayBean: VipPayBean) {
    }
}
