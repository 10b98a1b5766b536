/*
 * Fills event log arguments for a click on a theater's collect element. Each putString takes the
 * value first and the key second.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger

internal class HotVideoListFragmentOnFollowClick11(
    private val bean: RecommendVideoBean
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(builder: EventLogger.DefArgsMap) {
        builder.putString(bean.parent_id, "theater_id")
        builder.putString(bean.num, "theater_number")
        builder.putString("click", "action")
        builder.putString("", "page")
        builder.putString("theater", "parent_element_type")
        // parent_id is written under both theater_id and parent_element_id, and num is written
        // twice as well.
        builder.putString(bean.parent_id, "parent_element_id")
        builder.putString("collect", "element_id")
        builder.putString(bean.num, "element_args-theater_number")
    }
}
