/*
 * Connects the unpaid-order dialog to ShortVideoActivity2: onClose asks the activity's view model
 * for the order's status, and onPay stores an order id and sets the pending flag on the activity.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.dialog.WxNotPayDialog

/**
 * The play page's answer to the unpaid-order dialog (as the collection page's WxPayDialogListener):
 * closing checks the order once more; paying again marks the page as waiting for WeChat's return,
 * which onResumeSafely reads. Starting WeChat itself waits on the pay module, defined nowhere yet.
 */
class WxNotPayCallback(private val payBean: VipPayBean, private val activity: ShortVideoActivity2) :
    WxNotPayDialog.PayCallback {

    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.getVipOrderStatus(payBean.order_id)
    }

    override fun onPay(payBean: VipPayBean) {
        // The id stored comes from the bean given to the constructor, not from the onPay argument.
        activity.pendingOrderId = this.payBean.order_id
        activity.isWxPayPending = true
    }
}
