/*
 * Shows the task-complete toast unless a reward is in progress. Under the same condition, it then
 * resets the like icon through the view model and updates the tip on the current item binding.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.app.gold.view.TaskCompleteHelper
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import com.lordarix.xingju.ui.activity.collection.model.VideoCollectionDetailsViewModel
import tasktoast.TaskToast
import taskrunner.runWhenNotRewarding
import taskrunner.showIfNotInRewarding

suspend fun VideoCollectionDetailsActivity.showTaskCompleteTips(toast: TaskToast) {
    showIfNotInRewarding(false) {
        TaskCompleteHelper.showCompleteToast("", "")
    }
    runWhenNotRewarding(false) {
        // This hard cast requires a VideoCollectionDetailsViewModel, while other item binding
        // types are simply skipped.
        val model = viewModel as VideoCollectionDetailsViewModel
        model.resetLikeIcon()
        (itemBinding as? ItemCollectionDetailVideosV2Binding)?.taskTipView?.setTip(
            "",
            ""
        )
    }
}
