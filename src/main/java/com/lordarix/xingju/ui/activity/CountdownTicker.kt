/*
 * Waits one second, decrements the activity's countdown, then polls the order status for the
 * pending product.
 */
package com.lordarix.xingju.ui.activity

import kotlinx.coroutines.delay

internal suspend fun tickCountdown(activity: NewVipRechargeActivity) {
    delay(1000L)
    activity.countdownSeconds -= 1
    val productId = activity.pendingProductId
    activity.viewModel.getVipOrderStatus(productId)
}
