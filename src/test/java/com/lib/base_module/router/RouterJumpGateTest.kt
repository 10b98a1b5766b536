/*
 * Checks RouterJump's gates, using listeners that record each login request and report that no one
 * is logged in. A login-only route returns false and asks for login with the caller's page source.
 * In young mode the same kind of route is refused and makes no login request at all. The main
 * looper is idled after startUri so that posted work has run before loginRequests is read.
 */
package com.lib.base_module.router

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterJumpGateTest {

    private val loginRequests = mutableListOf<Int>()
    private var youngMode = false

    /**
     * Replaces RouterJump's static listeners, so each test installs them again before routing;
     * youngMode is read at each call, so setting it after install still takes effect.
     */
    private fun install() {
        RouterJump.onPreRouteCallback = {}
        RouterJump.interruptYoungModeListener = object : RouterJump.InterruptYoungModeListener {
            override fun isYoungMode() = youngMode
        }
        RouterJump.interruptLoginActionListener = object : RouterJump.InterruptLoginActionListener {
            override fun isLogin() = false

            override suspend fun launchLogin(pageSource: Int): Boolean {
                loginRequests += pageSource
                return false
            }
        }
    }

    @Test
    fun loginOnlyPagesAskForLoginInsteadOfOpening() {
        install()
        val app = RuntimeEnvironment.getApplication()

        assertFalse(RouterJump.startUri(app, RouterJump.getRouteURL("/app/withDrawal"), loginFromPageSource = 7))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(7), loginRequests)
    }

    @Test
    fun youngModeSwallowsEveryPageOutsideItsOwnEvenLoginOnlyOnes() {
        install()
        youngMode = true
        val app = RuntimeEnvironment.getApplication()

        assertFalse(RouterJump.startUri(app, RouterJump.getRouteURL("/app/mineIncome"), loginFromPageSource = 3))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Int>(), loginRequests)
    }
}
