/*
 * Fills event arguments for a click inside the share pop-up on the preferred-theater page, with
 * the theater id and number repeated under several keys.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

internal class ShareConfirmReport(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int
) : (DefArgsMap) -> Unit {

    override fun invoke(args: DefArgsMap) {
        args.putString("click", "action")
        args.putString("page_preferred_theater", "page")
        args.putString("theater", "parent_element_type")
        args.putString(theaterId, "parent_element_id")
        args.putString("share_pop", "element_type")
        // elementId is the only caller-supplied string; the other values are fixed literals or the
        // two Int fields.
        args.putString(elementId, "element_id")
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
        args.putString(theaterNumber, "element_args-parent_theater_number")
    }
}
