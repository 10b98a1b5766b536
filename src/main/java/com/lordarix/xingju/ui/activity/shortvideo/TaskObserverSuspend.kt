/*
 * Runs two task-feedback steps: a completion toast and an update to the current item's task tip.
 * Each step is wrapped in a Logger2 block called with false, so whether it runs depends on
 * Logger2.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.app.gold.view.TaskCompleteHelper
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import util.Logger2
import kotlinx.coroutines.CoroutineScope
import com.lib.base_module.api.ApiError
import com.lordarix.xingju.R

// 观察任务回调
internal class TaskObserverSuspend(private val apiError: ApiError, private val activity: ShortVideoActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger2.logger(false) {
            TaskCompleteHelper.showCompleteToast(
                "",
                ""
            )
        }

        Logger2.traceLogger(false) {
            // When the current binding is not a HolderPlayVideoDetailV2Binding, including null,
            // the block returns early and neither the tip resource nor the tip view changes.
            val itemBinding =
                activity.currentItemBinding as? HolderPlayVideoDetailV2Binding
                    ?: return@traceLogger
            // The view model's tip resource is set before the tip view is updated.
            activity.viewModel.tipTextRes.value = R.mipmap.icon_share
            itemBinding.taskTipView.setTip(
                "",
                ""
            )
        }
    }
}
