/*
 * Click handler for the continue-pay button: it logs a page_continue_pay_button_click event with
 * the activity's order id, then asks the view model to loadPrePay.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

class NewVipPayContinueActivityFillOrder2(private val activity: NewVipPayContinueActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        EventLogger.log(
            "page_continue_pay_button_click",
            "page_continue_pay",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString(activity.viewModel.orderId, "order_id")
        }
        activity.viewModel.loadPrePay()
    }
}
