/*
 * Reports the device id, the current user's link_id (null without a user) and user_id ("0" without
 * one) to reportGameAddiction, passing them by position.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import com.lib.base_module.User
import device.UniqueIdHelper

class CoinRewardRefreshAction(private val dialog: TodayTaskDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.reportGameAddiction(
            UniqueIdHelper.uniqueId(),
            User.get()?.link_id,
            User.get()?.user_id ?: "0"
        )
    }
}
