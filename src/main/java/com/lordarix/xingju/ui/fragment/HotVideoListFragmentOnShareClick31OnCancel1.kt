/*
 * Fills event log arguments for a click that closes the share popup on the page_rank page. It
 * records element type share_pop_close with the theater id and number.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick31OnCancel1(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(builder: EventLogger.DefArgsMap) {
        builder.putString("click", "action")
        builder.putString("page_rank", "page")
        builder.putString("theater", "parent_element_type")
        builder.putString(theaterId, "parent_element_id")
        builder.putString("share_pop_close", "element_type")
        builder.putString(theaterNumber, "parent_theater_number")
        builder.putString(theaterId, "theater_id")
        builder.putString(theaterNumber, "theater_number")
        // theaterNumber is also written under element_arg-parent_theater_number, alongside the two
        // other number keys.
        builder.putString(theaterNumber, "element_arg-parent_theater_number")
    }
}
