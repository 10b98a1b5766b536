/*
 * Fills event log arguments for a click on the view_all_theater element from the page_rank page,
 * using the theater's id and number.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger

internal class HotVideoListFragmentOnLookClick11(
    private val bean: RecommendVideoBean
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(builder: EventLogger.DefArgsMap) {
        builder.putString(bean.parent_id, "theater_id")
        builder.putString(bean.num, "theater_number")
        builder.putString("click", "action")
        builder.putString("page_rank", "page")
        builder.putString("theater", "parent_element_type")
        builder.putString("view_all_theater", "element_id")
        // parent_id and num are turned into strings and stored with put rather than putString.
        builder.put(bean.parent_id.toString(), "element_args—parent_theater_id")
        builder.put(bean.num.toString(), "element_args—parent_theater_number")
    }
}
