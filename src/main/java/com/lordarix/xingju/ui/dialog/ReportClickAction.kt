/*
 * Fills a DefArgsMap with "new" or "old", from the dialog's isNewStyle, and "pop_type_name".
 */
package com.lordarix.xingju.ui.dialog

import stat.EventLogger.DefArgsMap

internal class ReportClickAction(private val dialog: MiniProgramHoldDialog) : (DefArgsMap) -> Unit
{
    override fun invoke(args: DefArgsMap) {
        args.putString(if (dialog.isNewStyle) "new" else "old", "pop_type_name")
    }
}
