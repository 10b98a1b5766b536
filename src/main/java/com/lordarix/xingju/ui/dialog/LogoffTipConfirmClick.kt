/*
 * Click handler for the confirm button of LogoffTipDialog. When loggedIn is set, it calls
 * openLoginPageWithDefault(32) and does not run the listener. Otherwise it logs the write-off
 * click and then runs the listener. The dialog is dismissed either way.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import stat.EventLogger
import stat.PageSource

class LogoffTipConfirmClick(private val dialog: LogoffTipDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        if (dialog.loggedIn) {
            LoginOneKeyActivity.openLoginPageWithDefault(32)

        } else {
            EventLogger.reportAction(
                "pop_write_off_click_write_off",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            dialog.listener?.onClick()
        }
        dialog.dismiss()
    }
}
