/*
 * Handles a click on the dialog's pay button. It logs a click event for the current page, with
 * arguments from PayClickReporter, then confirms through the listener and dismisses.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

internal class PayClickHandler(
    private val dialog: NewVipOrderDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val show_page = PageSource.currentPageOr("")
        EventLogger.log(
            "page_vip_wait_pay_pop_pay_button_click",
            pageId = show_page,
            eventType = ActionType.EVENT_TYPE_CLICK,
            func = PayClickReporter(dialog),
        )
        // The listener is notified before dismiss is called.
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
