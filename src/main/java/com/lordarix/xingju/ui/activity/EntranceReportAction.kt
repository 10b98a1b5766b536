/*
 * Adds the integer 1 and the name "entrance" to an event-log argument map.
 */
package com.lordarix.xingju.ui.activity

import stat.EventLogger

val EntranceReportAction: EventLogger.DefArgsMap.() -> Unit = {
    putInt(1, "entrance")
}
