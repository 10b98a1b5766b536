package com.lordarix.xingju.ui.activity

import android.graphics.Rect
import com.alipay.sdk.app.PayTask
import com.lib.base_module.User
import com.drake.brv.utils.models
import com.lordarix.xingju.Seen
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.setting.renewal.RenewalDetailActivity
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** VIP recharge (goods listed; an order is created and stays unpaid; the order poll reports unpaid). */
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

        // The user scrolls to the plans and picks the second; Alipay (the page's default way) answers
        // "being confirmed", so the page asks the server.
        val plan = vip.binding.benefitRecyclerView.getChildAt(1)
        plan.requestRectangleOnScreen(Rect(0, 0, plan.width, plan.height), true)
        Seen.tap(plan)
        PayTask.setTestResult(mapOf("resultStatus" to "8000"))
        Seen.tap(vip.binding.bottomIcon) // the service agreement
        Seen.tap(vip.binding.vipStatusText)
        screens.until { vip.viewModel.orderStatus.value != null }

        val order = synchronized(screens.server.state) { screens.server.state.orders.values.single() }
        assertEquals(screens.server.catalogue.vip_goods[1].product_id, order.productId)
        assertEquals("unpaid", order.status)
        assertFalse(vip.viewModel.orderStatus.value!!.is_success)
        assertFalse(User.isVip_2())

        // 开通记录 lists paid orders: none, and the page says so in its middle
        Seen.tap(Seen.text("开通记录", vip.window.decorView))
        val records = screens.run(2000)
        assertTrue(Seen.inTheMiddle(Seen.text("暂无开通记录", records.window.decorView)))
    }

    @Test
    fun payingWithoutTheAgreementAsksForItAndOrdersNothing() {
        val vip = screens.open("/app/newVipRecharge") as NewVipRechargeActivity
        screens.until { vip.binding.benefitRecyclerView.models?.isNotEmpty() == true }
        Seen.tap(vip.binding.vipStatusText)
        screens.run(300)
        assertTrue(vip.supportFragmentManager.findFragmentByTag("pay_check_dialog")?.isAdded == true)
        assertTrue(synchronized(screens.server.state) { screens.server.state.orders.isEmpty() })
    }

    @Test
    fun theUnpaidDialogOutlivesTheScreenBeingRecreated() {
        screens.open("/app/newVipRecharge")
        @Suppress("UNCHECKED_CAST")
        val page = screens.started.last() as ActivityController<NewVipRechargeActivity>
        // back from WeChat with the order unpaid: the page shows its unpaid dialog on resume
        page.get().payBean = VipPayBean(pay_way = 1, order_id = "1", ali_pay_param = "")
        page.get().needNoPayDialog = true
        page.pause().resume()
        screens.run(300)
        assertTrue(page.get().supportFragmentManager.findFragmentByTag("no_pay_dialog") is WxNotPayDialog)
        page.recreate() // rotation: the system builds the dialog again
        screens.run(300)
        assertTrue(page.get().supportFragmentManager.findFragmentByTag("no_pay_dialog") is WxNotPayDialog)
    }

    @Test
    fun aFailedRenewalLoadShowsTheErrorWithRetryNotTheEmptyText() {
        // the stand-in server has no renewal detail, so the load fails
        val vip = screens.open("/app/newVipRecharge") as NewVipRechargeActivity
        Seen.tap(vip.binding.benefitLayout)
        val renewal = screens.run() as RenewalDetailActivity
        val texts = Seen.texts(renewal.binding.statusView)
        assertTrue(texts.toString(), "点击刷新" in texts)
        assertFalse(texts.toString(), "您还未开通自动续费产品" in texts)
    }
}
