/*
 * Fills event log arguments for a click on a theater's share element. The theater id and number
 * are fixed when the object is built.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick1(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(builder: EventLogger.DefArgsMap) {
        builder.putString(theaterId, "theater_id")
        builder.putString(theaterNumber, "theater_number")
        builder.putString("click", "action")
        builder.putString("", "page")
        builder.putString("theater", "parent_element_type")
        // theaterId fills both theater_id and parent_element_id.
        builder.putString(theaterId, "parent_element_id")
        builder.putString("share", "element_id")
        builder.putString(theaterNumber, "element_args-theater_number")
    }
}
