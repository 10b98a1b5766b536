/*
 * Fills event log arguments for the share popup being shown on the page_rank page. The event uses
 * the theater id and number given at construction.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick2(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(builder: EventLogger.DefArgsMap) {
        builder.putString("show", "action")
        builder.putString("page_rank", "page")
        builder.putString("theater", "parent_element_type")
        builder.putString(theaterId, "parent_element_id")
        builder.putString("share_pop", "element_type")
        builder.putString("share_pop", "element_id")
        // theaterNumber goes under three keys: parent_theater_number, theater_number and the
        // element args key.
        builder.putString(theaterNumber, "parent_theater_number")
        builder.putString(theaterId, "theater_id")
        builder.putString(theaterNumber, "theater_number")
        builder.putString(theaterNumber, "element_args-parent_theater_number")
    }
}
