/*
 * Behaves like WebEntryClick: any click opens helpMsg.url through RouterJump.toWeb, and the
 * clicked view is not used.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import vip.model.VipHelpCenterMsgVM

internal class WebEntryClickAlt(
    private val activity: NewVipRechargeActivity, private val helpMsg: VipHelpCenterMsgVM
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        RouterJump.toWeb(activity, helpMsg.url)
    }
}
