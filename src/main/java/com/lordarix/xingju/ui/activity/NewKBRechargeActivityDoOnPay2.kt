/*
 * Fills the argument map for the page's show event with the source id, action show and the page
 * name. It adds user_group unless that value is -1, and darpu_range unless it is empty.
 */
package com.lordarix.xingju.ui.activity

import stat.EventLogger

class NewKBRechargeActivityDoOnPay2(
    private val activity: NewKBRechargeActivity
) : ((EventLogger.DefArgsMap) -> Unit) {

    override fun invoke(args: EventLogger.DefArgsMap) {
        with(args) {
            putInt(activity.fromSource, "from_operate_id")
            putString("show", "action")
            putString("page_vip_coins_shop", "page")
            if (activity.userGroup != -1) {
                putInt(activity.userGroup, "user_group")
            }
            if (activity.darpuRange.isNotEmpty()) {
                putString(activity.darpuRange, "darpu_range")
            }
        }
    }
}
