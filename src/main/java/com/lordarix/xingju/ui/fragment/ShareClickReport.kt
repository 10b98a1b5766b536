/*
 * Fills event arguments for a click on a theater's share element, on whatever page PageSource
 * reports as current.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap
import stat.PageSource

internal class ShareClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (DefArgsMap) -> Unit {


    override fun invoke(args: DefArgsMap) {
        // The id and the number each appear twice: once as theater fields and once as the parent
        // element id or element argument.
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
        args.putString("click", "action")
        args.putString(PageSource.currentPageOr(""), "page")
        args.putString("theater", "parent_element_type")
        args.putString(theaterId, "parent_element_id")
        args.putString("share", "element_id")
        args.putString(theaterNumber, "element_args-theater_number")
    }
}
