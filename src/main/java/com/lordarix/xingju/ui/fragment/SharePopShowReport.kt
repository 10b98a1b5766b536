/*
 * Fills event arguments for the share pop-up being shown on the preferred-theater page, with
 * share_pop used as both the element type and the element id.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

internal class SharePopShowReport(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (DefArgsMap) -> Unit {

    override fun invoke(args: DefArgsMap) {
        args.putString("show", "action")
        args.putString("page_preferred_theater", "page")
        args.putString("theater", "parent_element_type")
        args.putString(theaterId, "parent_element_id")
        args.putString("share_pop", "element_type")
        args.putString("share_pop", "element_id")
        // The theater id is written under two keys and the theater number under three.
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
        args.putString(theaterNumber, "parent_theater_number")
        args.putString(theaterNumber, "element_args-parent_theater_number")
    }
}
