@file:JvmName("PageArgs")

import stat.EventLogger
import stat.PageSource

/**
 * Adds the current page (or [default]) under [pageKey] and the popup's [typeName] under [typeKey]
 * to [args]; the popups' reports call it from the root package.
 */
fun addPageAndTypeNameArgsTo(
    default: String,
    args: EventLogger.DefArgsMap,
    pageKey: String,
    typeName: String,
    typeKey: String,
) {
    args.putString(PageSource.currentPageOr(default), pageKey)
    args.putString(typeName, typeKey)
}
