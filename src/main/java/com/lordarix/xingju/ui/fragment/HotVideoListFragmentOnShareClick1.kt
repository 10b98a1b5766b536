package com.lordarix.xingju.ui.fragment

import stat.EventLogger

internal class HotVideoListFragmentOnShareClick1(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventLogger.Builder, Unit> {
    override fun invoke(builder: EventLogger.Builder) {
        builder.put(theaterId, "theater_id")
        builder.put(theaterNumber, "theater_number")
        builder.put("click", "action")
        // The page is sent empty, as in the follow-click event.
        builder.put("", "page")
        builder.put("theater", "parent_element_type")
        builder.put(theaterId, "parent_element_id")
        builder.put("share", "element_id")
        // The theater number is sent again as an element argument with a hyphenated key.
        builder.put(theaterNumber, "element_args-theater_number")
    }
}
