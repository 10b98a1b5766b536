/*
 * Handles a click on the dialog's close button. It logs a click event for the current page, with
 * its arguments filled by CloseClickReporter, then cancels through the listener and dismisses.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

internal class CloseClickHandler(
    private val dialog: NewVipOrderDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val show_page = PageSource.currentPageOr("")
        EventLogger.log(
            "page_vip_wait_pay_pop_close_button_click",
            pageId = show_page,
            eventType = ActionType.EVENT_TYPE_CLICK,
            func = CloseClickReporter(dialog),
        )
        // A null listener is skipped, but the dialog is still dismissed.
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
