package com.lordarix.xingju.ui.activity

import kotlinx.coroutines.delay

// Waits a second, then queries again with one attempt fewer left.
suspend fun observerDelayCoroutine(activity: NewKBRechargeActivity) {
    // Each retry waits one second before the order status is queried again.
    delay(1000)
    // The count drops before the query is sent, so the observer sees the attempts left.
    activity.retryCount--
    activity.viewModel.getVipOrderStatus(activity.orderId)
}
