/*
 * Walks SMS login from the settings page's 账号与安全 entry. The privacy consent is given in a dialog,
 * and the code the server sent is read back from it. A wrong code is tried first, then the right
 * one. The check is that both login pages close, the page first asked for opens, and the phone
 * number is stored on the client and on the server.
 */
package com.lordarix.xingju.ui.activity

import com.lib.base_module.User
import com.lordarix.xingju.Seen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Login with an SMS code; a wrong code is refused; the sent one signs in and opens what the user came for. */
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
    fun aWrongCodeIsRefusedAndTheSentCodeSignsInAndOpensThePageAsked() {
        // The account page asks for a login; one-key sign-in is not available, so the phone page opens.
        val setting = screens.open("/app/setting") as SettingActivity
        Seen.tap(Seen.text("账号与安全", setting.window.decorView))
        // `screens.run()` returns the page started by the tap, which is the phone login page.
        val login = screens.run() as LoginActivity
        login.binding.inputEdit.setText("13800001111")
        Seen.tap(Seen.text("获取验证码", login.window.decorView))
        // The privacy box is not ticked: the dialog asks first, and agreeing sends the code.
        Seen.tap(Seen.agree(ShadowDialog.getLatestDialog().window!!.decorView)!!)
        // Agreeing in the dialog also ticks the privacy box on the login page.
        assertTrue(login.binding.topImage.isSelected)
        val verify = screens.run() as LoginVerificationCodeActivity
        // The number is shown masked, keeping the first three and the last four digits.
        assertTrue(Seen.texts(verify.window.decorView).contains("验证码已发送至 138****1111"))
        // The sent code is read from the server, not from the screen.
        val code = screens.server.smsCode("13800001111")!!

        // The wrong code is always different from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000".
        verify.binding.codeInput.setText(if (code == "000000") "111111" else "000000")
        Seen.tap(Seen.text("登录", verify.window.decorView))
        screens.run()
        assertEquals("验证码错误", screens.lastToast())
        // A refused code leaves the client signed out.
        assertFalse(User.isLogin())

        verify.binding.codeInput.setText(code)
        Thread.sleep(600) // the button takes one click in 500 ms (of the wall clock)
        Seen.tap(Seen.text("登录", verify.window.decorView))
        // the login pages close and the account page the user came for opens
        screens.until { verify.isFinishing && login.isFinishing }
        // After both login pages close, the next page started is the account page that began the
        // flow.
        assertTrue(screens.run() is AccountSafeActivity)
        assertTrue(User.isLogin())
        assertEquals("13800001111", User.get()!!.mobile)
        // The client user and the server user both hold the number that signed in.
        assertEquals("13800001111", screens.serverUser()!!.mobile)
    }
}
