/*
 * Fills the arguments for a slide-down event on the preferred theater page, using the fragment's
 * current bean.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger

class ScrollDownActionReporter(private val fragment: VideoFragment) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(map: EventLogger.DefArgsMap) {
        map.putString("slide_down","action")
        map.putString("page_preferred_theater","page")
        map.putString("theater","element_type")
        // If there is no current bean or parent id, "0" is sent instead.
        map.putString(fragment.currentBean?.parent_id?:"0","element_id")

    }

}
