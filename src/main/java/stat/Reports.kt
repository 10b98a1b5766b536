/*
 * Thin wrappers over EventLogger.log that fix the action type; the String receiver forms also put
 * the action and element_type entries before the caller's block runs.
 */
@file:JvmName("Reports")

package stat

import com.lordarix.xingju.log.ActionType

/** The pages' short forms of [EventLogger.log] for a click or a show on [pageId] (the current page when not given). */
fun reportClick(eventId: String, pageId: String = PageSource.currentPageOr(""), func: (EventLogger.DefArgsMap.() -> Unit)? = null) =
    EventLogger.log(eventId, pageId, ActionType.EVENT_TYPE_CLICK, func)

/**
 * The default page is looked up again on every call, so a report names the page current at that
 * moment, with "" as the fallback argument.
 */
fun reportShow(eventId: String, pageId: String = PageSource.currentPageOr(""), func: (EventLogger.DefArgsMap.() -> Unit)? = null) =
    EventLogger.log(eventId, pageId, ActionType.EVENT_TYPE_SHOW, func)

/** A popup's click on this page: the action "click" and the popup's [element_type], then the caller's arguments. */
fun String.reportClick(eventId: String, element_type: String, func: (EventLogger.DefArgsMap.() -> Unit)? = null) =
    EventLogger.log(eventId, this, ActionType.EVENT_TYPE_CLICK) {
        putString("click", "action")
        putString(element_type, "element_type")
        // func is optional; when null only the two fixed entries are sent.
        func?.invoke(this)
    }

/** A popup's show on this page: the action "show" and the popup's [element_type], then the caller's arguments. */
fun String.reportShow(eventId: String, element_type: String, func: (EventLogger.DefArgsMap.() -> Unit)? = null) =
    EventLogger.log(eventId, this, ActionType.EVENT_TYPE_SHOW) {
        putString("show", "action")
        putString(element_type, "element_type")
        func?.invoke(this)
    }

/** The page names the popups report under are [PageSource]'s. */
typealias PageNames = PageSource
