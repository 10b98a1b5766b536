package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick31OnShare1(
    private val theaterId: Int,
    private val kind: String,
    private val theaterNumber: Int
) : Function1<EventLogger.Builder, Unit> {
    override fun invoke(builder: EventLogger.Builder) {
        builder.put("click", "action")
        builder.put("page_rank", "page")
        builder.put("theater", "parent_element_type")
        builder.put(theaterId, "parent_element_id")
        builder.put("share_pop", "element_type")
        // The element_id carries the chosen share kind, so one event can be split by share target.
        builder.put(kind, "element_id")
        builder.put(theaterId, "theater_id")
        builder.put(theaterNumber, "theater_number")
        builder.put(theaterNumber, "element_args-parent_theater_number")
    }
}
