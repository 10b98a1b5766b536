/*
 * Click handler for the back button of LogoffTipDialog: when the dialog's loggedIn flag is set it
 * runs the dialog's listener, otherwise it only logs the click-back event, and in both cases it
 * then dismisses the dialog.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

class LogoffTipBackClick(private val dialog: LogoffTipDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        if (dialog.loggedIn) {
            dialog.listener?.onClick()
        } else {
            EventLogger.reportAction(
                "pop_write_off_click_back",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
        }
        dialog.dismiss()
    }
}
