/*
 * Suspends until awaitMemberExperienceDialog returns, then shows the recharge dialog.
 */
package com.lordarix.xingju.ui.activity

internal suspend fun runMemberDialogSequence(activity: NewVipRechargeActivity) {
    activity.awaitMemberExperienceDialog()
    activity.showRechargeDialog()
}
