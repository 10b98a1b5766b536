/*
 * Calls reportGameAddiction with the device id, the user's link_id (null without a user) and
 * user_id, falling back to "0".
 */
package com.lordarix.xingju.ui.dialog.todaytask

import com.lib.base_module.User
import device.UniqueIdHelper

class PiggyBankRefreshAction(private val dialog: TodayTaskDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.reportGameAddiction(
            deviceId = UniqueIdHelper.uniqueId(),
            isAddiction = User.get()?.link_id,
            negativeFeedback = User.get()?.user_id ?: "0"
        )
    }
}
