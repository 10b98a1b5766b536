/*
 * Opens the coin recharge page, checks its goods and balance against the server catalogue and
 * user, and walks the agreement check in front of paying. The pay button first asks for the
 * recharge agreement through a dialog tagged "pay_check_dialog". With the agreement ticked, an
 * order is made; the payment is answered as cancelled. The server's orders and the records page
 * then show that no coins came. A second test ticks and then unticks the agreement, and checks
 * that no order is made.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Rect
import androidx.fragment.app.DialogFragment
import com.drake.brv.utils.bindingAdapter
import com.lordarix.xingju.Seen
import com.lordarix.xingju.data.response.member.VipGoodsBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coin recharge and the coin records. */
@RunWith(RobolectricTestRunner::class)
class KbRechargeJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() = screens.stop()

    @Test
    fun coinGoodsAndBalanceShowAnUnpaidOrderAddsNoCoinsAndNoRecord() {
        // The balance is read before the page opens, so it is compared against the server's own
        // value.
        val balance = screens.serverUser()!!.balance
        val shop = screens.open("/app/newKBRecharge") as NewKBRechargeActivity
        screens.until { shop.binding.payMethodList.bindingAdapter.models?.isNotEmpty() == true }
        val coins = shop.binding.payMethodList.bindingAdapter.models!!.map { (it as VipGoodsBean).product_name }
        // The goods are listed by name in the same order as the catalogue's coin goods.
        assertEquals(screens.server.catalogue.coin_goods.map { it.product_name }, coins)
        // 剧币余额 is the balance's answer (free and bought coins), also once the VIP status (its bought coins) has come
        screens.until { shop.viewModel.vipStatusLiveData.value != null && shop.viewModel.kbBalanceLiveData.value != null }
        // A positive balance that differs from the bought coins (`chargeKb`) makes the shown
        // amount tell the total apart from the bought part alone.
        assertTrue(balance > 0 && balance != screens.serverUser()!!.chargeKb)
        assertEquals(balance.toString(), shop.binding.goldAmountText.text.toString())

        // The Alipay stand-in answers "cancelled": the page cancels the order and no coins come.
        val bar = shop.binding.balanceLayout // scrolled to, as a user does
        // Scrolls the pay bar into view before its controls are tapped.
        bar.requestRectangleOnScreen(Rect(0, 0, bar.width, bar.height), true)
        // Without the tick the page asks for the agreement of what is bought: a coin goods' 充值协议.
        Seen.tap(shop.binding.balanceText)
        screens.run(300)
        // The cast throws if no check dialog was shown for that tag.
        val check = shop.supportFragmentManager.findFragmentByTag("pay_check_dialog") as DialogFragment
        assertTrue(Seen.texts(check.requireDialog().window!!.decorView).any { "《充值协议》" in it })
        check.dismiss()
        Seen.tap(shop.binding.closeIcon) // the recharge agreement
        Thread.sleep(600) // a user's second tap on the pay button comes after its 500 ms debounce (wall clock)
        Seen.tap(shop.binding.balanceText)
        screens.until { screens.lastToast() == "您已取消支付" }
        // Exactly one order must exist; `single()` fails on zero or several.
        val order = synchronized(screens.server.state) { screens.server.state.orders.values.single() }
        assertTrue(screens.server.catalogue.coin_goods.any { it.product_id == order.productId })
        // The order is polled because the server marks it cancelled after the payment answer comes
        // back.
        screens.until { order.status == "cancelled" }
        assertEquals(balance, screens.serverUser()!!.balance)

        val records = screens.open("/app/rechargeRecord") as RechargeKbRecordActivity
        // A cancelled order leaves the records page in its empty state.
        screens.until { records.viewModel.emptyState.value == true }
    }

    @Test
    fun aTickedThenUntickedAgreementIsAskedForAgainBeforeAnOrder() {
        val shop = screens.open("/app/newKBRecharge") as NewKBRechargeActivity
        screens.until { shop.binding.payMethodList.bindingAdapter.models?.isNotEmpty() == true }
        val bar = shop.binding.balanceLayout
        bar.requestRectangleOnScreen(Rect(0, 0, bar.width, bar.height), true)
        // The first tap ticks the agreement and the second, after the debounce, unticks it.
        Seen.tap(shop.binding.closeIcon)
        Thread.sleep(600) // the second tap comes after the 500 ms debounce (wall clock)
        Seen.tap(shop.binding.closeIcon)
        Seen.tap(shop.binding.balanceText)
        screens.run(1000)
        // A nullable cast, so a missing dialog fails the assertion below instead of throwing.
        val check = shop.supportFragmentManager.findFragmentByTag("pay_check_dialog") as DialogFragment?
        assertTrue(check?.dialog?.isShowing == true)
        // The unticked agreement stopped the payment before any order reached the server.
        assertTrue(synchronized(screens.server.state) { screens.server.state.orders.isEmpty() })
    }
}
