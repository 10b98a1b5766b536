package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick2(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventLogger.Builder, Unit> {
    override fun invoke(builder: EventLogger.Builder) {
        // This is the show event for the share popup, so action is "show" and not "click".
        builder.put("show", "action")
        builder.put("page_rank", "page")
        builder.put("theater", "parent_element_type")
        builder.put(theaterId, "parent_element_id")
        builder.put("share_pop", "element_type")
        builder.put("share_pop", "element_id")
        // The theater number goes out under three keys, and the dashboards may read any one of
        // them.
        builder.put(theaterNumber, "parent_theater_number")
        builder.put(theaterId, "theater_id")
        builder.put(theaterNumber, "theater_number")
        builder.put(theaterNumber, "element_args-parent_theater_number")
    }
}
