/*
 * Checks the hourly use rule. A phone user sets a password twice, the stored use count is set to
 * 59, and opening the young home through the router must first bring up the password page in mode
 * 3. Entering the right password must close that page, set young_mode_active_time back to 0 and
 * keep the mode on.
 */
package com.lordarix.xingju.ui.utils

import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import com.lordarix.xingju.ui.activity.AccountScreens
import com.lordarix.xingju.ui.activity.young.YoungModeSetPwdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Young mode's use-time rule: after an hour of use the password is asked again, and entering it restarts the count. */
@RunWith(RobolectricTestRunner::class)
class YoungModeHelperTest {
    private val screens = AccountScreens()

    @Before fun start() {
        screens.start()
        screens.phoneLogin("13800007779")
    }

    @After fun stop() {
        YoungModeHelper.setYoungModeStatus(false)
        screens.stop()
    }

    private fun enter(page: YoungModeSetPwdActivity, password: String) {
        page.binding.passwordEditText.setText(password)
        Thread.sleep(600) // the button takes one click in 500 ms (of the wall clock)
        com.lordarix.xingju.Seen.tap(page.binding.titleText)
        screens.run(1000)
    }

    @Test
    fun anHourOfUseAsksForThePasswordAgainAndItRestartsTheCount() {
        val setPwd = screens.open("/app/young/setPwd") as YoungModeSetPwdActivity
        enter(setPwd, "1234")
        enter(setPwd, "1234")
        SPUtils.putGlobalValue(59L, "young_mode_active_time") // 59 minutes used, never asked since

        routerBy(RouterJump.getRouteURL("/app/young/main"), RuntimeEnvironment.getApplication())
        val verify = screens.run(2000) as YoungModeSetPwdActivity
        // The other tests show mode 1 as the confirmation step and mode 2 as the quit check; mode
        // 3 is the page asking again after use.
        assertEquals(3, verify.passwordMode)
        enter(verify, "1234")
        assertTrue(verify.isFinishing)
        // The count is read with 0 as its default, so a missing key would pass as well. What the
        // check rules out is the 59 still being stored.
        assertEquals(0L, (SPUtils.getGlobalValue(0L, "young_mode_active_time") as Number).toLong())
        assertTrue(YoungModeHelper.isYoungModeOn())
    }
}
