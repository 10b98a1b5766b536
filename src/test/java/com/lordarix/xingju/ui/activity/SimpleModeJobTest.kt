/*
 * Launches the app with basic mode turned on in the key-value store. The splash screen routes to
 * `SimpleActivity`, which `ContentHost` then starts by hand. The page lists catalogue dramas and
 * reports basic mode with the device's uuid. A tapped drama opens the basic player on that drama's
 * id. Until consent, `ConfigPresenter.isUmInitialized` stays false; tapping the page and agreeing
 * in its consent dialog turns it true.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.Seen
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.shortvideo.SimplePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Basic mode browses the catalogue without consent and plays the drama tapped; tapping the page and agreeing switches to full mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SimpleModeJobTest {

    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun basicModeBrowsesWithoutConsentThenSwitchesToFullMode() {
        // The flag is written before the splash screen starts, so the splash reads it on launch.
        ConfigPresenter.getKv().encode("is_simple_model", true)
        val app = RuntimeEnvironment.getApplication()
        ContentHost.start<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        ContentHost.run(500)
        // `ContentHost` records the intent the splash started rather than running it, so the next
        // activity is started explicitly from that intent.
        val next = ContentHost.nextStarted()!!
        assertEquals(SimpleActivity::class.java.name, next.component?.className)
        val simple = ContentHost.start<SimpleActivity>(next)
        // Gives the page time to fetch and show the catalogue.
        ContentHost.run(3000)

        val shown = ContentHost.texts(simple.window.decorView)
        assertTrue(shown.toString(), server.catalogue.dramas.any { it.title in shown })
        // No consent has been given yet, so this init has not run.
        assertFalse(ConfigPresenter.isUmInitialized())
        // the page reports the basic mode (Logger2.report type 1) with the device's uuid
        assertTrue(server.reports().toString(), """{"type":1,"model":"${ConfigPresenter.getUuid()}"}""" in server.reports())

        // a drama opens the basic player on that drama
        val drama = server.catalogue.dramas.first { it.title in shown }
        Seen.tap(Seen.text(drama.title, simple.window.decorView))
        ContentHost.run(300)
        val player = ContentHost.start<SimplePlayerActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(1000)
        // The player's `theaterId` is the tapped drama's id.
        assertEquals(drama.id, player.theaterId)

        // A tap anywhere on the page's root asks for consent.
        Seen.tap(simple.binding.rootLayout)
        ContentHost.run(500)
        val consent = ShadowDialog.getLatestDialog()!!
        Seen.tap(ContentHost.findAgree(consent.window!!.decorView)!!)
        ContentHost.run(500)
        // Agreeing runs the init that basic mode held back.
        assertTrue(ConfigPresenter.isUmInitialized())
    }
}
