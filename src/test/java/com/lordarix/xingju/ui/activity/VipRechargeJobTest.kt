package com.lordarix.xingju.ui.activity

import com.alipay.sdk.app.PayTask
import com.lib.base_module.User
import com.drake.brv.utils.models
import com.lordarix.xingju.data.response.member.VipGoodsBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: VIP recharge (goods listed; an order is created and stays unpaid; the order poll reports unpaid). */
@RunWith(RobolectricTestRunner::class)
class VipRechargeJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() {
        PayTask.setTestResult(null)
        screens.stop()
    }

    @Test
    fun theChosenPlanIsOrderedAndThePollReportsItUnpaid() {
        val vip = screens.open("/app/newVipRecharge") as NewVipRechargeActivity
        screens.until { vip.binding.benefitRecyclerView.models?.isNotEmpty() == true }
        val plans = vip.binding.benefitRecyclerView.models!!.map { (it as VipGoodsBean).product_name }
        assertEquals(screens.server.catalogue.vip_goods.map { it.product_name }, plans)

        // Alipay (the page's default way) answers "being confirmed", so the page asks the server.
        PayTask.setTestResult(mapOf("resultStatus" to "8000"))
        vip.binding.bottomIcon.performClick() // the service agreement
        vip.binding.vipStatusText.performClick()
        screens.until { vip.viewModel.orderStatus.value != null }

        val order = synchronized(screens.server.state) { screens.server.state.orders.values.single() }
        assertEquals(screens.server.catalogue.vip_goods.first().product_id, order.productId)
        assertEquals("unpaid", order.status)
        assertFalse(vip.viewModel.orderStatus.value!!.is_success)
        assertFalse(User.isVip_2())
    }

    @Test
    fun payingWithoutTheAgreementAsksForItAndOrdersNothing() {
        val vip = screens.open("/app/newVipRecharge") as NewVipRechargeActivity
        screens.until { vip.binding.benefitRecyclerView.models?.isNotEmpty() == true }
        vip.binding.vipStatusText.performClick()
        screens.run(300)
        assertTrue(vip.supportFragmentManager.findFragmentByTag("pay_check_dialog")?.isAdded == true)
        assertTrue(synchronized(screens.server.state) { screens.server.state.orders.isEmpty() })
    }
}
