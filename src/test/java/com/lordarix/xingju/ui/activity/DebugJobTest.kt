/*
 * Opens `DebugActivity` by class name against a content server and checks the password dialog
 * tagged "pwdInput" that guards it. While that dialog is up, the activity's root view stays not
 * visible. `openBehindPassword` hands back the activity, the password field and the confirm
 * button. A wrong entry leaves the dialog in place, and the day's password removes it and shows
 * the screen.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.R
import com.lordarix.xingju.Seen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

/** The debug screen stays hidden behind its password: a wrong one is refused, today's opens it. */
@RunWith(RobolectricTestRunner::class)
class DebugJobTest {

    /**
     * The server starts when the test instance is built and is stopped after each test.
     */
    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun aWrongPasswordIsRefused() {
        val (debug, input, confirm) = openBehindPassword()
        input.setText("0000")
        Seen.tap(confirm)
        ContentHost.run(300)
        // A refusal leaves the screen hidden and the password dialog still attached.
        assertNotEquals(View.VISIBLE, debug.binding.root.visibility)
        assertNotNull(debug.supportFragmentManager.findFragmentByTag("pwdInput"))
    }

    @Test
    fun todaysPasswordOpensTheScreen() {
        val (debug, input, confirm) = openBehindPassword()
        assertNotEquals(View.VISIBLE, debug.binding.root.visibility)
        val now = Calendar.getInstance(Locale.CHINA)
        val f = DecimalFormat("00")
        // The password is built from today's date: the month (0-based, hence +1) times 2, then the
        // day of the month times 3, each padded to two digits. For example, on 5 March the month
        // gives 3 × 2 = 6 → "06" and the day gives 5 × 3 = 15 → "15", so the password is "0615".
        input.setText(f.format((now[Calendar.MONTH] + 1) * 2) + f.format(now[Calendar.DAY_OF_MONTH] * 3))
        Seen.tap(confirm)
        ContentHost.run(300)
        assertEquals(View.VISIBLE, debug.binding.root.visibility)
        // Once the password is accepted, the dialog fragment is gone from the manager.
        assertNull(debug.supportFragmentManager.findFragmentByTag("pwdInput"))
    }

    private fun openBehindPassword(): Triple<DebugActivity, EditText, View> {
        val app = RuntimeEnvironment.getApplication()
        // as the about page opens it
        val debug = ContentHost.start<DebugActivity>(Intent().setClassName(app, "com.lordarix.xingju.ui.activity.DebugActivity"))
        // Gives the activity time to show its dialog; the cast below throws if no fragment with
        // that tag exists.
        ContentHost.run(500)
        val dialog = debug.supportFragmentManager.findFragmentByTag("pwdInput") as DialogFragment
        val root = dialog.dialog!!.window!!.decorView
        // `et_pwd` and the "确定" button are looked up in the dialog's own window, not in the
        // activity's.
        return Triple(debug, root.findViewById<EditText>(R.id.et_pwd)!!, Seen.text("确定", root))
    }
}
