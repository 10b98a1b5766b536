/*
 * Reports a click on the no-watch-ad element of the drama detail page, using the current theater
 * as the parent element.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.log.ActionType
import stat.EventLogger

// 不看广告点击
internal class NoWatchAdClickHandler(
    private val activity: ShortVideoActivity2
) : () -> Unit {
    override fun invoke() {
        EventLogger.report(
            "page_drama_detail-no_watch_ad-click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString("click", "action")
            putString("page_drama_detail", "page")
            putString("theater", "parent_element_type")
            // If theaterDetail or its id is null, an empty string is sent instead of leaving the
            // field out.
            putString(activity.theaterDetail?.id?.toString() ?: "", "parent_element_id")
            putString("no_watch_ad", "element_type")
        }
    }
}
