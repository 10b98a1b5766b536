/*
 * Fills the argument map for the send-danmu button click on page_rank, tagging the theater by the
 * bean's parent_id; unlike the toggle stat, element_id is a fixed string.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger

class SendDanmuStat(private val bean: RecommendVideoBean, private val fragment: HotVideoListFragment) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        args.putString("page_rank", "page")
        args.putString("theater", "parent_element_type")
        args.putString( bean.parent_id,"parent_element_id")
        args.putString("send_danmu_button", "element_id")
    }

}
