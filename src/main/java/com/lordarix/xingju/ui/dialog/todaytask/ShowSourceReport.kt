/*
 * Puts 1 under "source" in an EventLogger.DefArgsMap; other argument types throw.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import stat.EventLogger

// 对应 source 日志
private object ShowSourceReport : (Any) -> Unit {
    override fun invoke(args: Any) {
        (args as EventLogger.DefArgsMap).putString(1, "source")
    }
}
