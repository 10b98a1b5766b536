/*
 * Supplies the fixed arguments of the feed's slide-down event, action slide_down on page
 * theater_collection_feed, identical on every call.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger

internal class ScrollDownReport(private val activity: VideoCollectionDetailsActivity) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            putString("slide_down", "action")
            putString("theater_collection_feed", "page")
        }
    }
}
