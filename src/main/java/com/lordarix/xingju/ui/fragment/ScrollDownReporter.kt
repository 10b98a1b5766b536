/*
 * Reports a slide-down action on the preferred theater page, with ScrollDownActionReporter filling
 * the event arguments from the fragment.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.log.ActionType
import stat.EventLogger

// 下滑action
class ScrollDownReporter(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        EventLogger.report("page_preferred_theater-theater-slide_down", "page_preferred_theater",
            ActionType.EVENT_TYPE_ACTION, ScrollDownActionReporter(fragment))
    }


}
