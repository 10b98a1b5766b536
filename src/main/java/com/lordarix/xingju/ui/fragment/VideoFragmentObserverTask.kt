/*
 * Observer task body with two steps: a completion toast, and resetting the like icon and task tip
 * on a recommend holder. Each step is wrapped in a Logger2 call with false as its flag.
 */
package com.lordarix.xingju.ui.fragment

import util.Logger2
import com.lordarix.xingju.app.gold.view.TaskCompleteHelper
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel

private suspend fun runObserverTask(it: Any, fragment: VideoFragment) {
    Logger2.logIfEnabled(false) {
        TaskCompleteHelper.showCompleteToast("", "")
    }
    Logger2.handleIfEnabled(false) {
        // The holder step stops early unless the current binding is a
        // HolderPlayVideoRecommendV2Binding.
        val holder = fragment.currentBinding as? HolderPlayVideoRecommendV2Binding ?: return@handleIfEnabled
        fragment.viewModel.resetLikeIcon()
        holder.taskTipView.setTip("", "")
    }
}
