/*
 * Report argument builder that passes 2 and "entrance" to putString on the event's argument map.
 */
package com.lordarix.xingju.ui.activity

import stat.EventLogger

internal object EntranceReportClick : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(it: EventLogger.DefArgsMap) {
        it.putString(2, "entrance")
    }
}
