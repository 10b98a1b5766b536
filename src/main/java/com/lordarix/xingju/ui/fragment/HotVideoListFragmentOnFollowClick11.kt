package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger

internal class HotVideoListFragmentOnFollowClick11(
    private val bean: RecommendVideoBean
) : Function1<EventLogger.Builder, Unit> {
    override fun invoke(builder: EventLogger.Builder) {
        // Arguments are put as value first and key second. The page is sent empty here.
        builder.put(bean.parent_id, "theater_id")
        builder.put(bean.num, "theater_number")
        builder.put("click", "action")
        builder.put("", "page")
        builder.put("theater", "parent_element_type")
        builder.put(bean.parent_id, "parent_element_id")
        builder.put("collect", "element_id")
        // The theater number is repeated as an element argument under a hyphenated key.
        builder.put(bean.num, "element_args-theater_number")
    }
}
