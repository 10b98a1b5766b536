/*
 * Checks the rate-app prompt among MainActivity's start-up popups. With the server user's
 * ratePromptDue set, opening the mine tab and running 4 s must show one AppMarketDialog. Tapping
 * its icon closes it and records answer 1 on the server. Tapping its content starts a market
 * details intent for the app's package and records answer 2. AppRun's start and stop wrap each
 * test.
 */
package com.lordarix.xingju.app.presenter

import com.lordarix.xingju.Seen
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.dialog.AppMarketDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen's start-up popups ask the server for the rate-app prompt; closing it or going to the market is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class RateAppJobTest {

    private val run = AppRun()

    @Before
    fun start() = run.start()

    @After
    fun stop() = run.stop()

    @Test
    fun theRatePromptShowsWhenTheServerOffersItAndItsCloseIsReported() {
        run.user.ratePromptDue = true

        run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        run.run(4000)
        // single() fails if the prompt was shown zero times or more than once.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AppMarketDialog>().single()
        Seen.tap(dialog.binding.iconView)
        run.run(1000)

        assertFalse(dialog.isShowing)
        assertEquals(listOf(1), run.user.ratePromptAnswers)
    }

    @Test
    fun theEncourageButtonOpensTheAppMarketAndIsReported() {
        run.user.ratePromptDue = true

        run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        run.run(4000)
        val app = RuntimeEnvironment.getApplication()
        // Drains the starts recorded so far, so the next one read is the market intent that the
        // tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Seen.tap(ShadowDialog.getShownDialogs().filterIsInstance<AppMarketDialog>().single().binding.contentView)
        run.run(1000)

        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity?.data?.toString())
        assertEquals(listOf(2), run.user.ratePromptAnswers)
    }
}
