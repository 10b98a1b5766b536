/*
 * Signs in by phone, then opens the logoff page. Confirming without the agreement ticked is
 * refused with a toast. After ticking, confirming opens a dialog whose own "确认注销" removes the
 * server user and signs the client out.
 */
package com.lordarix.xingju.ui.activity

import com.lib.base_module.User
import com.lordarix.xingju.Seen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logoff (the account is removed and the user signed out). */
@RunWith(RobolectricTestRunner::class)
class LogoffJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() = screens.stop()

    @Test
    fun logoffNeedsTheAgreementTickedThenRemovesTheAccount() {
        screens.phoneLogin("13800003333")
        val userId = screens.serverUser()!!.userId
        val logoff = screens.open("/app/user/logOff") as LogoffActivity
        Seen.tap(Seen.text("确认注销", logoff.window.decorView))
        screens.run(300)
        assertEquals("请先勾选同意注销协议", screens.lastToast())
        // The refusal leaves the server's users intact.
        assertFalse(synchronized(screens.server.state) { screens.server.state.users.isEmpty() })

        // `imageView` ticks the logoff agreement.
        Seen.tap(logoff.binding.imageView)
        Thread.sleep(600) // the button takes one click in 500 ms (of the wall clock)
        Seen.tap(Seen.text("确认注销", logoff.window.decorView))
        screens.run(300)
        // The dialog's button carries the same text as the page's button, so it is looked up in
        // the dialog's window.
        Seen.tap(Seen.text("确认注销", ShadowDialog.getLatestDialog().window!!.decorView))
        screens.until { logoff.isFinishing }
        assertEquals("注销成功", screens.lastToast())
        // The user is removed from the server by the id read before the logoff.
        assertNull(synchronized(screens.server.state) { screens.server.state.users[userId] })
        assertFalse(User.isLogin())
    }
}
