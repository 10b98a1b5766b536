/*
 * After one second, decrements adFreeTime and requests the next countdown step.
 */
package com.lordarix.xingju.ui.activity.collection

import kotlinx.coroutines.delay

suspend fun VideoCollectionDetailsActivity.decrementAfterDelay() {
    delay(1000)
    adFreeTime--
    viewModel.requestCountdown(countdownParam)
}
