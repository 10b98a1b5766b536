/*
 * Checks the daily sign-in from the welfare web page down to the server. The test signs in a
 * device account, opens the page through the router, calls the page's JavaScript bridge the way
 * the page script would, and taps the dialog's button. The assertions read the account record kept
 * by the local server started in the field initialiser, which is stopped after the test.
 */
package com.lordarix.xingju.ui.dialog.signIn

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.Seen
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.DialogSignInTaskDailyBinding
import com.lordarix.xingju.ui.activity.MealWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The welfare H5 asks for the daily sign-in dialog; its button signs in on the server for the first day's coins. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun theDailySignInDialogSignsInOnTheServer() {
        ConfigPresenter.setUminit(true)
        // The login is awaited on the main looper. Its user_id keys the server's users map, so the
        // record read here is the same one the sign-in later changes.
        val user = ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }!!
        val account = server.state.users[user.user_id!!.toInt()]!!
        RouterJump.startUri(RuntimeEnvironment.getApplication(), RouterJump.getRouteURL("/app/meal"))
        ContentHost.run(300)
        val web = ContentHost.start<MealWebActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(300)

        // what the page's dsbridge script does for dsBridge.call("openSignInDialog", {type: 0, newuser: 0}, cb)
        val bridge = shadowOf(web.binding.dWebView).getJavascriptInterface("_dsbridge")!!
        // The test holds only the object registered as _dsbridge, so its call method is reached by
        // reflection with access opened. Its two arguments are the method name and one JSON string
        // carrying the data and the callback stub name.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "openSignInDialog", """{"data":{"type":0,"newuser":0},"_dscbstub":"dscb1"}""")
        ContentHost.run(2000)
        val dialog = web.supportFragmentManager.findFragmentByTag("DailySignInDialog") as DialogFragment
        val panel = DataBindingUtil.getBinding<DialogSignInTaskDailyBinding>(dialog.requireView())!!
        assertTrue(panel.textReward.text.toString(), panel.textReward.text.contains("立即签到"))

        Seen.tap(panel.constraintContainer)
        ContentHost.run(2000)
        // Today's date must be among the account's signed days, which shows the tap reached the
        // server and did not only change the dialog.
        assertTrue(LocalDate.now() in account.signDays)
        assertEquals(10, account.gold)
    }
}
