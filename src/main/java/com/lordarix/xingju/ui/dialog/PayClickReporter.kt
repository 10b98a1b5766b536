package com.lordarix.xingju.ui.dialog

import stat.EventLogger
import stat.PageSource

// Fills the tracking arguments for a click on the pending-payment popup's pay button.
internal class PayClickReporter(
    private val dialog: NewVipOrderDialog,
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        // Each call passes the value first and the key second.
        args.putString("click", "action")
        args.putString(PageSource.currentPageOr(""), "page")
        // A missing order or order id reports an empty string; the same id fills both order keys.
        args.putString(dialog.orderInfo?.order_detail?.order_id.orEmpty(), "page_args-order_id")
        args.putString("wait_pay_pop_pay_button", "element_type")
        args.putString(dialog.orderInfo?.order_detail?.order_id.orEmpty(), "order_id")
    }
}
