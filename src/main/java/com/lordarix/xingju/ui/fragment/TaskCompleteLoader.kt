/*
 * Reacts to a task report. The completion toast and the current-row update are dispatched as two
 * separate actions, each passed false.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.app.gold.view.TaskCompleteHelper
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import common.dispatchAction
import common.dispatchViewAction
import reward.TaskReport

/**
 * 处理任务完成事件。
 *
 * 1. 通过 [TaskCompleteHelper] 显示完成提示。
 * 2. 若当前列表项为 [ItemFindHotVideosV2Binding]，刷新视图模型并更新其任务节点提示。
 */
suspend fun HotVideoListFragment.loadTaskComplete(task: TaskReport) {
    dispatchAction(false) {
        TaskCompleteHelper.showCompleteToast(
            task.progress,
            task.nextProgress
        )
    }
    dispatchViewAction(false) {
        (currentItemBinding as? ItemFindHotVideosV2Binding)?.run {
            // This runs only when currentItemBinding is an ItemFindHotVideosV2Binding; a null or
            // other binding skips both calls.
            viewModel.resetLikeIcon()
            secondTaskTip.setTip(task.progress, task.nextProgress)
        }
    }
}
