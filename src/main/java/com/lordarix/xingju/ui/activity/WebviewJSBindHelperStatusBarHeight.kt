/*
 * Supplies the status bar height, in the form of a no-argument function, using the application
 * context.
 */
package com.lordarix.xingju.ui.activity

import app.lifecycle.AgreementTextUtils
import dialog.AppContextHolder

internal object WebviewJSBindHelperStatusBarHeight : Function0<Int> {
    override fun invoke(): Int {
        return AgreementTextUtils.getStatusBarHeight(AppContextHolder.context())
    }
}
