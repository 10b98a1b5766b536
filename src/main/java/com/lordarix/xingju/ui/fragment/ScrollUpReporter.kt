/*
 * Reports a slide-up action on the preferred theater page, with ScrollUpActionReporter supplying
 * the arguments from the fragment.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.log.ActionType
import stat.EventLogger

class ScrollUpReporter(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        EventLogger.report("page_preferred_theater-theater-slide_up", "page_preferred_theater",
            ActionType.EVENT_TYPE_ACTION, ScrollUpActionReporter(fragment))
    }
}
