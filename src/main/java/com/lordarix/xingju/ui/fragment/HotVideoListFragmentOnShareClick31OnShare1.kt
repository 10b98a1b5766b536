/*
 * Fills event log arguments for a click on a share option in the share popup. It records the
 * theater id, the theater number and which option was chosen.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick31OnShare1(
    private val theaterId: Int,
    private val kind: String,
    private val theaterNumber: Int
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(builder: EventLogger.DefArgsMap) {
        builder.putString("click", "action")
        builder.putString("page_rank", "page")
        builder.putString("theater", "parent_element_type")
        builder.putString(theaterId, "parent_element_id")
        builder.putString("share_pop", "element_type")
        // The kind passed at construction becomes element_id, so the logged event differs by kind.
        builder.putString(kind, "element_id")
        builder.putString(theaterId, "theater_id")
        builder.putString(theaterNumber, "theater_number")
        builder.putString(theaterNumber, "element_args-parent_theater_number")
    }
}
