/*
 * Calls the one-key login gate while one-key sign-in is unavailable. The gate hands over to the
 * phone login page and shows a toast asking to log in before paying. Closing that page completes
 * the gate with false.
 */
package com.lordarix.xingju.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-key login (not available here) falls back to the SMS login page. */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() = screens.stop()

    @Test
    fun awaitLoginOpensThePhoneLoginAndClosingItAnswersNotLoggedIn() {
        screens.open("/app/setting")
        // the login gate that RouterJump and the pay pages wait on
        val result = GlobalScope.async(Dispatchers.Main) {
            LoginOneKeyActivity.awaitLogin(loginFromPage = 32, oneKeyIsLogin = 0)
        }
        val login = screens.run()
        assertTrue(login is LoginActivity)
        // The one-key page finishes once it has handed over to the phone login.
        assertTrue(screens.started.first { it.get() is LoginOneKeyActivity }.get().isFinishing)
        assertEquals("为保证您的账号安全，请完成登录后再进行支付", screens.lastToast())

        com.lordarix.xingju.Seen.tap((login as LoginActivity).binding.closeImage)
        // The result is polled until the coroutine completes, so the `runBlocking` await below
        // returns at once.
        screens.until { result.isCompleted }
        assertEquals(false, runBlocking { result.await() })
    }
}
