/*
 * Logs the reward-arrived event, then asks the view model to collect the piggy bank.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import util.Logger2

class PiggyBankRewardAction(private val dialog: TodayTaskDialog) : () -> Unit {
    override fun invoke() {
        Logger2.logEvent("onRewardArrivedAndClose", null)
        dialog.viewModel.collectPiggyBank()
    }
}
