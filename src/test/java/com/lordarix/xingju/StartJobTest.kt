/*
 * Drives the app's start from the splash screen under Robolectric against a StubServer whose
 * address reaches the app through a system property. The first start must show the PrivacyDialog.
 * Tapping its agree button must lead to MainActivity, with one menu item and one visible title for
 * each MainTab. A second splash start must not ask again. The before method connects networking
 * and stores the start key before any screen is built. The after method stops the server and
 * clears the property so no later test reaches a dead address.
 */
package com.lordarix.xingju

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.PrivacyDialog
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** A fresh start asks for consent; agreeing leads to the five tabs; a second start does not ask. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StartJobTest {

    private val server = StubServer("testkey1CHANGEME".toByteArray())

    @Before
    fun start() {
        HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        // server.start() returns the address that the app reads through AppHosts.SERVER_PROPERTY,
        // and it is set before any activity exists.
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    @Test
    fun consentThenTheMainTabsThenNoConsent() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // idle(1) is ten 100 ms steps, which gives the splash screen time to post the consent
        // dialog.
        idle(1)
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent is PrivacyDialog && consent.isShowing)
        Seen.tap(agree(consent!!.window!!.decorView))
        idle(10)

        // Agreeing makes the splash ask for MainActivity, but Robolectric only records that
        // intent, so startNext builds the activity from it.
        val main = startNext(MainActivity::class.java)
        idle(5)
        assertEquals(MainActivity.MainTab.values().size, main.viewModel.menuItems.size)
        val shown = texts(main.window.decorView)
        MainActivity.MainTab.values().forEach { assertTrue(it.title, it.title in shown) }
        assertTrue("the theater tab lists the server's categories", "都市" in shown)

        // Without this reset, getLatestDialog would still return the first start's PrivacyDialog,
        // and the last check would fail.
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(1)
        assertFalse(ShadowDialog.getLatestDialog() is PrivacyDialog)
    }

    /**
     * Moves the main looper's clock 100 ms per step, seconds × 10 times, and sleeps 20 ms of wall
     * time per step so that background threads can post their answers back. For example, idle(10)
     * is 100 steps: 10 s of looper time and about 2 s of wall time.
     */
    private fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Pops recorded start intents and discards those for other activities until one names type,
     * then builds and sets up that activity from the intent. Running out of intents fails the test
     * with the activity's simple name.
     */
    private fun <T : Activity> startNext(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val next: Intent = shadowOf(app).nextStartedActivity ?: error("${type.simpleName} was not started")
            if (next.component?.className == type.name) return Robolectric.buildActivity(type, next).setup().get()
        }
    }

    private fun agree(root: View): View = Seen.agree(root) ?: error("no agree button")

    private fun texts(root: View): List<String> = Seen.texts(root)
}
