/*
 * Close listener of the normal retrieve dialog; it dismisses the VIP recharge dialog if the
 * activity holds one.
 */
package com.lordarix.xingju.ui.activity.collection

/**
 * 找回-普通弹窗回调：关闭会员充值弹窗
 */
class RetrieveNormalShowAction(
    private val activity: VideoCollectionDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.vipRechargeDialog?.dismiss()
    }
}
