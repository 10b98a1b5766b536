/*
 * Fills event arguments for closing the share pop-up on the preferred-theater page, writing the
 * theater id and number under several keys.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

internal class ShareCancelReport(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (DefArgsMap) -> Unit {

    override fun invoke(args: DefArgsMap) {
        args.putString("click", "action")
        args.putString("page_preferred_theater", "page")
        args.putString("theater", "parent_element_type")
        // The theater id is written under two keys and the theater number under three, and each
        // value goes before its key.
        args.putString(theaterId, "parent_element_id")
        args.putString("share_pop_close", "element_type")
        args.putString(theaterNumber, "parent_theater_number")
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
        args.putString(theaterNumber, "element_arg-parent_theater_number")
    }
}
