package com.lordarix.xingju.ui.fragment

import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.databinding.LayoutTasklistItemBinding
import com.lordarix.xingju.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 19: the welfare tab's ad task pays its coins after a rewarded ad, only when the ad was there to watch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class WelfareJobTest {

    private lateinit var run: TabsRun
    private val welfare = RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to MainActivity.MainTab.PAGE_WELFARE.type))

    @Before
    fun start() {
        run = TabsRun().start()
        // a first start keeps the welfare page's rewarded-ad slot that the server issues
        run.open(welfare)
        run.current!!.finish()
    }

    @After
    fun stop() {
        TTAdSdk.setTestFill(false)
        run.stop()
    }

    private fun tapAdTask() {
        val task = run.server.catalogue.tasks.first { it.complete_condition == 2 }
        run.run(5) { runCatching { run.text(task.title) }.isSuccess }
        val row = DataBindingUtil.findBinding<LayoutTasklistItemBinding>(run.text(task.title))!!
        assertEquals("去完成", row.tvExecute.text.toString())
        row.tvExecute.performClick()
    }

    @Test
    fun theAdTaskPaysAfterTheRewardedAd() {
        TTAdSdk.setTestFill(true)
        run.open(welfare)
        val before = run.user().balance
        tapAdTask()
        run.run(8)
        val task = run.server.catalogue.tasks.first { it.complete_condition == 2 }
        assertEquals(before + task.coin, run.user().balance)
        assertTrue(task.id in run.user().rewardedTasks)
        val page = (run.current as MainActivity).supportFragmentManager.fragments.filterIsInstance<WelfareWebFragment>().first()
        assertEquals("${before + task.coin}", page.binding.kbTxtTv.text.toString())
    }

    @Test
    fun withoutAnAdTheTaskPaysNothing() {
        run.open(welfare)
        val before = run.user().balance
        tapAdTask()
        run.run(8)
        assertEquals("广告未准备好，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(before, run.user().balance)
        assertFalse(run.user().rewardedTasks.isNotEmpty())
    }
}
