/*
 * Click action for a dialog that logs a "pop_newer_guide_click_login" click event against the
 * current page source, then passes the bean, callback and dialog to completeSuccess.
 */
package com.lordarix.xingju.ui.activity

import android.app.Dialog
import com.lordarix.xingju.data.response.JSCoinDialogConfigBean
import com.lordarix.xingju.log.ActionType
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import stat.EventLogger
import stat.PageSource

internal class ObtainCoinNewDialogAction(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String?>?
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        val sourcePage = PageSource.currentPageOr("")
        EventLogger.logEvent("pop_newer_guide_click_login", sourcePage, ActionType.EVENT_TYPE_CLICK, null)
        // Logging runs first, so the click is recorded before the dialog is handled.
        completeSuccess(bean, callback, dialog)
    }

}
