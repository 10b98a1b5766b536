/*
 * Adds the end-of-theater continue-play click fields to an EventLogger argument map: the current
 * bean's theater id and episode number, plus fixed page and element values.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger
import stat.PageSource

internal class ContinueClickAction(
    private val f: VideoFragment,
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        // Nothing is added when the fragment has no current bean. Each putString takes the value
        // first and the field name second.
        f.currentBean?.let {
            args.putString(it.parent_id, "theater_id")
            args.putString(it.num, "theater_number")
            args.putString("show", "action")
            args.putString(PageSource.currentPage(""), "page")
            args.putString("theater", "parent_element_type")
            args.putString(it.parent_id, "parent_element_id")
            args.putString("theater_end_continute_play", "element_id")
            args.putString(it.num, "parent_theater_number")
        }
    }
}
