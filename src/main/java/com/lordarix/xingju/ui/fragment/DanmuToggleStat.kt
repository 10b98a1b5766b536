/*
 * Fills the argument map for the danmu on/off button click on page_rank, tagging the theater by
 * the bean's parent_id.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger

class DanmuToggleStat(private val bean: RecommendVideoBean, private val fragment: HotVideoListFragment) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        args.putString( "page_rank","page" )
        args.putString("theater", "parent_element_type")
        args.putString( bean.parent_id,"parent_element_id")
        args.putString("danmu_open_close_button", "element_type")
        // element_id is read from barrageController.turnOn() when the map is filled: true gives
        // danmu_open, false danmu_close.
        args.putString(
            fragment.barrageController.let { if (it.turnOn()) "danmu_open" else "danmu_close" },
            "element_id"
        )
    }
}
