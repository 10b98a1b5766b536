package com.lordarix.xingju.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 会员体验弹窗结果监听器。
 * 桥接 MemberExperienceDialog 的 resultCallback（lambda），
 * 在 invoke 中恢复挂起的协程。
 *
 * @param continuation 等待弹窗关闭的挂起 continuation
 */
class MemberExperienceResultListener(
    private val activity: NewVipRechargeActivity,
    private val continuation: CancellableContinuation<Unit>
) : (Boolean?) -> Unit {

    override fun invoke(isBuy: Boolean?) {
        // A null result is treated like a declined purchase, so any outcome other than true resets
        // and refreshes.
        if (isBuy != true) {
            // 结果不为 true 时重置支付状态并刷新页面数据
            val vm = activity.viewModel
            vm.resetPayState()
            vm.refreshPageData()
        }
        // This always resumes, even after a purchase, so the awaiting coroutine continues after
        // the dialog closes.
        continuation.resume(Unit)
    }
}
