/*
 * Suspends the caller until member-experience handling ends: it fetches data from the view model,
 * shows MemberExperienceDialog when the response asks for it, and otherwise resumes the
 * continuation at once. When the dialog is shown, the continuation goes to
 * MemberExperienceResultListener, which resumes it after the dialog reports a result.
 */
package com.lordarix.xingju.ui.activity

import android.os.Bundle
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.ui.dialog.member.activities.MemberExperienceDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 会员体验弹窗展示逻辑（挂起，等待后端结果）。
 *
 * 调用 getMemberExperience() 获取弹窗数据。
 * 条件：vip_recommend_type==1 且 has_pop==true。
 * 倒计时计算：price_off_duration_seconds * 1000 - ServerTimePresent.getServiceTime()。
 * 弹出时由弹窗关闭回调恢复 [continuation]，否则直接恢复。
 */
suspend fun NewVipRechargeActivity.showMemberExperienceDialogFlow(
    continuation: CancellableContinuation<Unit>
) {
    val vm = viewModel
    val result = vm.getMemberExperience()
    // A failed request yields null here and takes the branch that resumes at once.
    val data = result.getOrNull()
    if (data != null && data.vip_recommend_type == 1 && data.has_pop == true) {
        val goodsItem = data.goods_item
        // The countdown is enabled only when there is an origin product and a positive duration.
        val hasCountDown = goodsItem?.origin_product != null &&
                data.price_off_duration_seconds > 0
        val countDownMillis = data.price_off_duration_seconds * 1000 -
                ServerTimePresent.getServiceTime()

        MemberExperienceDialog().apply {
            arguments = Bundle().apply {
                putBoolean("key_has_count_down", hasCountDown)
                putLong("key_count_down", countDownMillis)
                // Falls back to an empty price when there is no goods item or no price.
                putString("key_vip_price", goodsItem?.price ?: "")
                putInt("key_user_group", this@showMemberExperienceDialogFlow.userGroup)
                putString("key_darpu_range", this@showMemberExperienceDialogFlow.darpuRange)
                putBoolean("key_from_vip", true)
            }
            resultCallback = MemberExperienceResultListener(this@showMemberExperienceDialogFlow, continuation)
        }.show(supportFragmentManager, "MemberExperienceDialog")
    } else {
        continuation.resume(Unit)
    }
}
