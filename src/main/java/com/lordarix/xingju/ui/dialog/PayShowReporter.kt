/*
 * Takes the order id from a nullable PayInfo instead of the dialog's order details, and a missing
 * PayInfo or order id becomes an empty string.
 */
package com.lordarix.xingju.ui.dialog

import com.lordarix.xingju.data.response.member.PayInfo
import stat.EventLogger
import stat.PageSource

// Fills the tracking arguments for showing the pending-payment popup.
internal class PayShowReporter(
    private val payInfo: PayInfo?,
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("show", "action")
        args.putString(PageSource.currentPageOr(""), "page")
        // The same order id is written under both page_args-order_id and order_id.
        args.putString(payInfo?.order_id.orEmpty(), "page_args-order_id")
        args.putString("wait_pay_pop", "element_type")
        args.putString(payInfo?.order_id.orEmpty(), "order_id")
    }
}
