@file:JvmName("Reports")

package app.report

import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

/** A click reported on the current page. */
fun reportClick(eventId: String, func: (EventLogger.DefArgsMap.() -> Unit)? = null) =
    EventLogger.log(eventId, PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK, func)

/** A show reported on the current page. */
fun reportShow(eventId: String, func: (EventLogger.DefArgsMap.() -> Unit)? = null) =
    EventLogger.log(eventId, PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW, func)
