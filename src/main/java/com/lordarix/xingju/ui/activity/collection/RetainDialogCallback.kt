/*
 * Handles the add action of the retain dialog: it stores the key in the config key-value store,
 * closes the dialog, asks the view model to collect the activity's collection, then logs the click
 * with RetainAddReport's arguments.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import stat.EventLogger
import stat.PageSource

internal class RetainDialogCallback(
    private val key: String, private val activity: VideoCollectionDetailsActivity
) : Function1<CommonDialog?, Unit> {
    override fun invoke(dialog: CommonDialog?) {
        ConfigPresenter.getKv().encode(key, key)
        // A null dialog only skips dismissal; storage, collection and logging still run.
        dialog?.dismiss()
        activity.viewModel.collect(activity.collectionId, true)
        EventLogger.report(
            "theater_collection_feed-collect_collection_pop_add-click",
            PageSource.getPage(""),
            ActionType.EVENT_TYPE_CLICK,
            RetainAddReport(activity)
        )
    }
}
