/*
 * Logs a page_rank slide-up action whose arguments SlideUpStat fills; nothing is logged while
 * fragment.isFirstLoad is true.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.log.ActionType
import stat.EventLogger

class SlideUpCallback(private val fragment: HotVideoListFragment) : Function0<Unit> {
    override fun invoke() {
        // The flag is read on each call, not at construction.
        if (!fragment.isFirstLoad) {
            EventLogger.log(
                "page_rank-theater-slide_up",
                "page_rank",
                ActionType.EVENT_TYPE_ACTION,
                SlideUpStat(fragment)
            )
        }
    }

}
