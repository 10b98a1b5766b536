/*
 * A function object that adds the string pair "page_view"/"action" to the given DefArgsMap.
 */
package com.lordarix.xingju.ui.dialog

import stat.EventLogger

internal object LoginCheckPrivacyDialogReportShow : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(p1: EventLogger.DefArgsMap) {
        p1.putString("page_view", "action")
    }
}
