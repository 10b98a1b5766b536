/*
 * Signs in by phone, gives the server user a cash balance, then opens the income page and follows
 * it to withdrawal. `screens.until` polls for the bound views to show the balance. The test checks
 * that the withdrawal page reports where it was opened from, and that withdrawing without a bound
 * account shows a tip and moves no money.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.Seen
import com.lordarix.xingju.ui.dialog.UnBindTipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Income and withdrawal (balances; withdrawal refused without a bound account). */
@RunWith(RobolectricTestRunner::class)
class IncomeWithdrawalJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() = screens.stop()

    @Test
    fun theBalancesShowAndWithdrawingWithoutABoundAlipayAccountIsRefused() {
        screens.phoneLogin("13800004444")
        // The server state is changed under its own lock. 100 cents is what the income page shows
        // as "￥1.00".
        synchronized(screens.server.state) { screens.serverUser()!!.cashCents = 100 }
        val income = screens.open("/app/mineIncome") as MineIncomeActivity
        screens.until { income.binding.balanceText.text.toString() == "￥1.00" }

        Seen.tap(income.binding.balanceText)
        // `screens.run()` yields the activity that the balance tap started.
        val withdrawal = screens.run() as WithDrawalActivity
        // Waits until the amount is shown and the withdraw button is enabled, because the tap
        // below needs both.
        screens.until { withdrawal.binding.textView4.text.toString() == "1.00" && withdrawal.binding.textView5.isEnabled }
        // the page's view report names the entry it came from (the income page's fromPage 1)
        screens.until { screens.server.reports().any { "page_exchange_view" in it && """\"from_page\":\"1\"""" in it } }
        screens.run(300)
        Seen.tap(withdrawal.binding.textView5)
        screens.run(300)
        val tip = ShadowDialog.getLatestDialog()
        // The refusal is the unbind tip dialog, still showing.
        assertTrue(tip is UnBindTipDialog && tip.isShowing)
        assertTrue(AccountScreens.texts(tip.window!!.decorView).contains("绑定支付宝账号才可以提现"))
        // The refusal moves no money: the cash stays at 100 cents.
        assertEquals(100, screens.serverUser()!!.cashCents)
    }
}
