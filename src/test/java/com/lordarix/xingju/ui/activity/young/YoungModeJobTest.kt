/*
 * Drives young mode from end to end through the app's own screens. AccountScreens starts the app
 * and signs in a phone user before each test. The test then walks from the settings page through
 * the intro, the two password entries, the success page, the young home and its player, and back
 * out through the password check. Each step reaches the next page through screens.run, so the
 * steps only work in this order.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.View
import com.drake.brv.utils.models
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import com.lordarix.xingju.Seen
import com.lordarix.xingju.data.response.SimplePageTheaterBean
import com.lordarix.xingju.ui.activity.AccountScreens
import com.lordarix.xingju.ui.activity.SettingActivity
import com.lordarix.xingju.ui.utils.YoungModeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the settings' young-mode entry, setting a password (twice) turns young mode on; its
 * page lists and plays the restricted catalogue; other routes are blocked; turning it off takes the
 * password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class YoungModeJobTest {
    private val screens = AccountScreens()

    @Before fun start() {
        screens.start()
        screens.phoneLogin("13800007777") // young mode is a signed-in user's (YoungModeHelper.isYoungModeOn)
    }

    @After fun stop() {
        YoungModeHelper.setYoungModeStatus(false) // the helper keeps it in memory for the next test
        screens.stop()
    }

    /**
     * Both setting and verifying the password go through this same page. The helper types one
     * entry, submits it, then runs a second of app time so the page has moved on (to the
     * confirmation, the next page or a refusal) before the caller checks it.
     */
    private fun enter(setPwd: YoungModeSetPwdActivity, password: String) {
        setPwd.binding.passwordEditText.setText(password)
        Thread.sleep(600) // the button takes one click in 500 ms (of the wall clock)
        setPwd.binding.titleText.performClick() // its "next" button
        screens.run(1000)
    }

    @Test
    fun aPasswordTurnsYoungModeOnWithItsCatalogueOnlyAndOffAgain() {
        val setting = screens.open("/app/setting") as SettingActivity
        setting.binding.accountItem.performClick()
        val intro = screens.run() as YoungModeIntroduceActivity
        intro.binding.subtitleText.performClick() // "开启青少年模式" before the agreement is ticked
        // The first tap comes before the agreement (imageView) is ticked, and the intro's
        // titleText must still be visible after it. Only the tap after ticking is expected to open
        // the password page cast below.
        assertEquals(View.VISIBLE, intro.binding.titleText.visibility)
        intro.binding.imageView.performClick()
        intro.binding.subtitleText.performClick()

        val setPwd = screens.run() as YoungModeSetPwdActivity
        enter(setPwd, "1234")
        enter(setPwd, "1234") // the confirmation
        assertTrue(screens.run() is YoungModeOpenSuccessActivity)
        // Three places must agree that the mode is on: the server's user record, the global
        // preference user_young_mode_status and the helper's state. The preference is read with 2
        // as its default, so a missing key fails the equality with 1 instead of passing.
        assertTrue(screens.serverUser()!!.youngMode)
        assertEquals(1, (SPUtils.getGlobalValue(2, "user_young_mode_status") as Number).toInt())
        assertTrue(YoungModeHelper.isYoungModeOn())

        // the password was entered just now: the young home's hourly / night check asks for it later
        SPUtils.putGlobalValue(System.currentTimeMillis(), "last_young_mode_certainly_time")
        screens.run().onBackPressed() // back from the success page goes to the young home
        // Two seconds of app time let the young home fill its list before the titles are read.
        val young = screens.run(2000) as YoungModeActivity
        assertEquals(listOf("山海镖局", "我的甜心室友"), young.binding.recyclerView.models!!.map { (it as SimplePageTheaterBean).title })
        Seen.tap(Seen.text("山海镖局", young.window.decorView)) // its row (main_content)
        val play = screens.run(2000) as YoungModeShortVideoActivity
        assertEquals(104, play.theaterId)
        play.finish()

        routerBy(RouterJump.getRouteURL("/app/search"), RuntimeEnvironment.getApplication())
        assertTrue(screens.run() is YoungModeActivity) // the gate keeps the young pages in front

        Seen.tap(Seen.text("关闭青少年模式", young.window.decorView)) // quit (cl_bottom): the password page in mode 2
        val verify = screens.run() as YoungModeSetPwdActivity
        enter(verify, "4321")
        assertTrue(screens.serverUser()!!.youngMode) // a wrong password is refused
        // The page staying open is what lets the right password be tried next on the same
        // instance.
        assertFalse(verify.isFinishing)
        enter(verify, "1234")
        assertFalse(screens.serverUser()!!.youngMode)
        assertFalse(YoungModeHelper.isYoungModeOn())
        assertTrue(young.isFinishing) // the young pages close; the main tabs open
    }
}
