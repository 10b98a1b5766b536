/*
 * Waits one second, uses up one pay retry, then asks the view model for the pending order's VIP
 * status again.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal class DelayedVipStatusRefresh(private val activity: ShortVideoActivity2) {

    suspend fun invokeSuspend() {
        delay(1000)
        activity.payRetryCount--
        activity.viewModel.getVipOrderStatus(activity.pendingOrderId)
    }
}
