package com.lordarix.xingju.ui.dialog

import stat.EventLogger
import stat.PageSource

// Fills the tracking arguments for a click on the pending-payment popup's close button.
internal class CloseClickReporter(
    private val dialog: NewVipOrderDialog,
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        // Each call passes the value first and the key second.
        args.putString(PageSource.currentPageOr(""), "page")
        // A missing order or order id is reported as an empty string rather than skipped, so the
        // key is always present.
        args.putString(dialog.orderInfo?.order_detail?.order_id.orEmpty(), "page_args-order_id")
        args.putString("wait_pay_pop_close_button", "element_type")
        args.putString(dialog.orderInfo?.order_detail?.order_id.orEmpty(), "order_id")
    }
}
