package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick31OnCancel1(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventLogger.Builder, Unit> {
    override fun invoke(builder: EventLogger.Builder) {
        builder.put("click", "action")
        builder.put("page_rank", "page")
        builder.put("theater", "parent_element_type")
        builder.put(theaterId, "parent_element_id")
        // The close event sets only element_type and no element_id.
        builder.put("share_pop_close", "element_type")
        builder.put(theaterNumber, "parent_theater_number")
        builder.put(theaterId, "theater_id")
        builder.put(theaterNumber, "theater_number")
        // This key uses "element_arg", not "element_args", and it must stay as written for this
        // event.
        builder.put(theaterNumber, "element_arg-parent_theater_number")
    }
}
