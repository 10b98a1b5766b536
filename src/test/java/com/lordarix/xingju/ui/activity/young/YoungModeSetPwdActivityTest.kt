/*
 * Checks the one refusal of the set-password page. A first entry of 1234 and a confirmation of
 * 5678 are typed and submitted on the same page, with a second of app time after each. The
 * mismatch must show a toast, keep the page on its confirmation step and leave young mode off on
 * the server and in YoungModeHelper.
 */
package com.lordarix.xingju.ui.activity.young

import com.lordarix.xingju.ui.activity.AccountScreens
import com.lordarix.xingju.ui.utils.YoungModeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The set-password page's rule: the confirmation must repeat the first entry. */
@RunWith(RobolectricTestRunner::class)
class YoungModeSetPwdActivityTest {
    private val screens = AccountScreens()

    @Before fun start() {
        screens.start()
        screens.phoneLogin("13800007778")
    }

    @After fun stop() {
        // The mode is reset here even though this test expects it off, so a run that fails part
        // way does not leave it on for the next test.
        YoungModeHelper.setYoungModeStatus(false)
        screens.stop()
    }

    @Test
    fun aConfirmationThatDiffersIsRefused() {
        val setPwd = screens.open("/app/young/setPwd") as YoungModeSetPwdActivity
        for (password in listOf("1234", "5678")) {
            setPwd.binding.passwordEditText.setText(password)
            Thread.sleep(600) // the button takes one click in 500 ms (of the wall clock)
            com.lordarix.xingju.Seen.tap(setPwd.binding.titleText)
            screens.run(1000)
        }
        assertEquals("两次输入密码不一致", screens.lastToast())
        assertEquals(1, setPwd.passwordMode) // still asks for the confirmation
        assertFalse(screens.serverUser()!!.youngMode)
        assertFalse(YoungModeHelper.isYoungModeOn())
    }
}
