/*
 * Builds the click arguments for the add button of the collection retain popup, tagging them with
 * the current page name and the activity's collection id.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger
import stat.PageSource

internal class RetainAddReport(
    // 从外部传入activity
    private val activity: VideoCollectionDetailsActivity
) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            putString("click", "action")
            putString(PageSource.getPage(""), "page")
            putInt(activity.collectionId, "page_args-collection_id")
            putString("collect_collection_pop_add", "element_type")
        }
    }
}
