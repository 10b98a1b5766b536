/*
 * Checks the welfare tab's ad task against the server. TabsRun starts the app and the server, and
 * the ad SDK's test fill decides whether a rewarded ad loads. Each test opens the main tabs on the
 * welfare tab through the router, taps the task whose complete_condition is 2, and reads the
 * balance and rewarded tasks back from the server. Every MainActivity opened is kept in opened so
 * the teardown can destroy it, and the test fill set on TTAdSdk is reset there too.
 */
package com.lordarix.xingju.ui.fragment

import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.Seen
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.databinding.LayoutTasklistItemBinding
import com.lordarix.xingju.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import com.lib.base_module.router.routerBy
import android.widget.TextView

/** The welfare tab's ad task pays its coins after a rewarded ad, only when the ad was there to watch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class WelfareJobTest {

    private lateinit var run: TabsRun
    private val welfare = RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to MainActivity.MainTab.PAGE_WELFARE.type))

    @Before
    fun start() {
        run = TabsRun().start()
        // a first start keeps the welfare page's rewarded-ad slot that the server issues; then it ends
        openWelfare().pause().stop().destroy()
    }

    @After
    fun stop() {
        TTAdSdk.setTestFill(false)
        // pages left open would still take the reward events in the next test
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        run.stop()
    }

    private val opened = ArrayList<ActivityController<MainActivity>>()

    /** The main tabs opened on the welfare tab through the app's router (the program asks for them). */
    private fun openWelfare(): ActivityController<MainActivity> {
        // The router only asks for the activity. The shadow application records that start, and
        // the test builds and sets up MainActivity from the recorded intent itself.
        routerBy(welfare, run.app)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(run.app).nextStartedActivity).setup()
        opened += main
        run.current = main.get()
        ContentHost.run(3000)
        // Other starts recorded while the page loaded are drained, so the next openWelfare reads
        // the intent its own routing made.
        while (shadowOf(run.app).nextStartedActivity != null) continue
        return main
    }

    private fun tapAdTask() {
        val task = run.server.catalogue.tasks.first { it.complete_condition == 2 }
        // The lookup is retried until the task's title is found: run.text throws while the text is
        // absent, and runCatching turns that into false.
        run.run(5) { runCatching { run.text(task.title) }.isSuccess }
        val row = DataBindingUtil.findBinding<LayoutTasklistItemBinding>(run.text(task.title))!!
        assertEquals("去完成", row.tvExecute.text.toString())
        Seen.tap(row.tvExecute)
    }

    @Test
    fun theAdTaskPaysAfterTheRewardedAd() {
        TTAdSdk.setTestFill(true)
        openWelfare()
        val before = run.user().balance
        tapAdTask()
        // the ad plays (5 s on the clock), reports its reward and closes; the page claims the task's coins
        val task = run.server.catalogue.tasks.first { it.complete_condition == 2 }
        val page = (run.current as MainActivity).supportFragmentManager.fragments.filterIsInstance<WelfareWebFragment>().first()
        // The wait has to cover the ad's 5 s of play before the reward and close arrive. It ends
        // when the page's coin text reaches the old balance plus the task's coins, e.g. 100 + 20
        // shows 120.
        run.run(20) { page.binding.kbTxtTv.text.toString() == "${before + task.coin}" }
        assertTrue(task.id in run.user().rewardedTasks)
        assertEquals(before + task.coin, run.user().balance)
        assertEquals("${before + task.coin}", page.binding.kbTxtTv.text.toString())
        // the task's row now reads its claimed state
        run.run(5) { runCatching { run.text("已领取") }.isSuccess }
        assertEquals("已领取", DataBindingUtil.findBinding<LayoutTasklistItemBinding>(run.text(task.title))!!.tvExecute.text.toString())
    }

    @Test
    fun withoutAnAdTheTaskPaysNothing() {
        openWelfare()
        val before = run.user().balance
        tapAdTask()
        // With no fill the ad load fails. The page must show its not-ready toast, and the balance
        // and the rewarded tasks must stay as they were.
        run.run(8)
        assertEquals("广告未准备好，请稍后再试", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertEquals(before, run.user().balance)
        assertTrue(run.user().rewardedTasks.isEmpty())
    }
}
