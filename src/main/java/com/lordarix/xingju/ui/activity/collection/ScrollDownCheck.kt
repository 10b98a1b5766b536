/*
 * Logs a slide-down event on the collection feed each time it is invoked, unless the activity's
 * scrollReportDisabled flag is set, and builds the arguments with a new ScrollDownReport.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.log.ActionType
import stat.EventLogger

internal class ScrollDownCheck(private val activity: VideoCollectionDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        // 如果未屏蔽上报，则发送log
        if (activity.scrollReportDisabled.not()) {
            EventLogger.report(
                "theater_collection_feed-slide_down",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_ACTION,
                ScrollDownReport(activity)
            )
        }
    }

}
