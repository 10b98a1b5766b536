/*
 * Logs a reward-arrived-and-close event, then has the dialog's view model collect the result's
 * coin_value through its watch-ad collection call.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import com.lordarix.xingju.data.response.TodayTaskResult
import util.Logger2

class CoinRewardCloseAction(
    private val dialog: TodayTaskDialog, private val result: TodayTaskResult
) : () -> Unit {
    override fun invoke() {
        Logger2.logEvent("onRewardArrivedAndClose", null)
        dialog.viewModel.collectCoinWithWatchAd(result.coin_value)
    }
}
