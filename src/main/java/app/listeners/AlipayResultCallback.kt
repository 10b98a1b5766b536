/*
 * Reacts to the Alipay payment outcome for NewVipPayContinueActivity; every branch first dismisses
 * the loading indicator shown while paying.
 */
package app.listeners

import com.lib.common.util.Toaster
import com.lordarix.xingju.pay.alipay.AlipayUtil
import com.lordarix.xingju.ui.activity.NewVipPayContinueActivity
import util.Logger2

class AlipayResultCallback(val activity: NewVipPayContinueActivity) : AlipayUtil.Callback {
    override fun onPending() {
        Logger2.dismissLoading()
        Toaster.showMessageDefaults("支付结果确认中")
        // Pending and success both end in reloadPayInfo, while an error only shows the message the
        // SDK returned and leaves the screen open.
        activity.reloadPayInfo()
    }

    override fun onSuccess() {
        Logger2.dismissLoading()
        activity.reloadPayInfo()
    }

    override fun onError(resultStatus: String, memo: String) {
        Logger2.dismissLoading()
        Toaster.showMessageDefaults(memo)
    }

    override fun onCancel() {
        Logger2.dismissLoading()
        Toaster.showMessageDefaults("您已取消支付")
        // viewModel.cancel() runs before finish(), while the activity and its view model are still
        // alive.
        activity.viewModel.cancel()
        activity.finish()
    }
}
