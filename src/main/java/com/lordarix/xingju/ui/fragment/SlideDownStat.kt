/*
 * Fills the argument map for a slide-down action on page_rank's theater list.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger

class SlideDownStat(private val fragment: HotVideoListFragment) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("slide_down", "action")//slide_down
        args.putString( "page_rank","page")
        args.putString( "theater", "element_type")
        // Falls back to "0" when there is no current video or its parent_id is null.
        args.putString(fragment.currentVideo?.parent_id ?: "0", "element_id")
    }
}
