package com.lordarix.xingju.ui.activity

import com.lib.base_module.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: login with an SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() = screens.stop()

    @Test
    fun aWrongCodeIsRefusedAndTheSentCodeSignsIn() {
        // The app's login route; one-key sign-in is not available, so it hands over to the phone page.
        val login = screens.open("/app/onKeyLogin") as LoginActivity
        login.binding.inputEdit.setText("13800001111")
        login.binding.registerText.performClick()
        val verify = screens.run() as LoginVerificationCodeActivity
        assertTrue(verify.binding.loginText.text.contains("138****1111"))
        val code = screens.server.smsCode("13800001111")!!

        verify.binding.codeInput.setText(if (code == "000000") "111111" else "000000")
        verify.binding.loginText.performClick()
        screens.run()
        assertEquals("验证码错误", screens.lastToast())
        assertFalse(User.isLogin())

        verify.binding.codeInput.setText(code)
        verify.binding.loginText.performClick()
        screens.until { verify.isFinishing }
        assertTrue(User.isLogin())
        assertEquals("13800001111", User.get()!!.mobile)
        assertEquals("13800001111", screens.serverUser()!!.mobile)
    }
}
