/*
 * Checks that a pending out-link is acted on only after MainActivity is resumed. With the server
 * user's refTheater at 101, an activity taken only through create and start gets the link into
 * OutLinkReceiver.theaterReceiver but starts no player. Resuming it then starts exactly one
 * ShortVideoActivity2. AppRun supplies the server and the run loop, and its start and stop wrap
 * every test.
 */
package com.lordarix.xingju.app

import android.content.Intent
import com.lordarix.xingju.app.outlink.OutLinkReceiver
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The out-link handler routes a link only once its screen is resumed (never from a background screen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class OutLinkFlowHandlerTest {

    private val run = AppRun()

    @Before
    fun start() = run.start()

    @After
    fun stop() = run.stop()

    @Test
    fun theLinkWaitsUntilTheMainScreenIsResumed() {
        run.user.refTheater = 101
        val app = RuntimeEnvironment.getApplication()
        // create().start() without resume leaves MainActivity started but not resumed, which is
        // the case the link must wait out.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create().start()
        run.run(3000)
        assertEquals(101, OutLinkReceiver.theaterReceiver.linkInfo?.theaterId)
        // players() drains the recorded starts, so the later count sees only the starts made after
        // this point.
        assertTrue(players().isEmpty())

        main.resume()
        run.run(1000)
        assertEquals(1, players().size)
    }

    /**
     * Consumes every recorded start and keeps the player ones, so other starts are gone after a
     * call.
     */
    private fun players(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .filter { it.component?.className == ShortVideoActivity2::class.java.name }.toList()
}
