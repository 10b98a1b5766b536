package com.lordarix.xingju.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: coin recharge and the coin records. */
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
        val balance = screens.serverUser()!!.balance
        val shop = screens.open("/app/newKBRecharge") as NewKBRechargeActivity
        screens.until { shop.binding.payMethodList.bindingAdapter.models?.isNotEmpty() == true }
        val coins = shop.binding.payMethodList.bindingAdapter.models!!.map { (it as VipGoodsBean).product_name }
        assertEquals(screens.server.catalogue.coin_goods.map { it.product_name }, coins)
        assertEquals(balance.toString(), shop.binding.goldAmountText.text.toString())

        // The Alipay stand-in answers "cancelled": the page cancels the order and no coins come.
        shop.binding.closeIcon.performClick() // the recharge agreement
        shop.binding.balanceText.performClick()
        screens.until { screens.lastToast() == "您已取消支付" }
        val order = synchronized(screens.server.state) { screens.server.state.orders.values.single() }
        assertTrue(screens.server.catalogue.coin_goods.any { it.product_id == order.productId })
        screens.until { order.status == "cancelled" }
        assertEquals(balance, screens.serverUser()!!.balance)

        val records = screens.open("/app/rechargeRecord") as RechargeKbRecordActivity
        screens.until { records.viewModel.emptyState.value == true }
    }
}
