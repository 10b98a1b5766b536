/*
 * Payment dialog callback: closing asks the view model for the order's status by order_id, while
 * paying passes the constructor's bean's wx_pay_param, not the argument's, to PayManager and marks
 * the activity for refresh.
 */
package app.video.collection

import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import pay.PayManager

class WxPayDialogListener(private val payBean: VipPayBean, private val activity: VideoCollectionDetailsActivity) : WxNotPayDialog.PayCallback {

    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.getVipOrderStatus(payBean.order_id)
    }

    override fun onPay(payBean: VipPayBean) {
        val manager = PayManager.Holder.INSTANCE
        manager.pay(this.payBean.wx_pay_param)
        activity.needRefresh = true
    }
}
