/*
 * Checks the out-link path from the theater tab. With the server user's refTheater at 101, opening
 * the theater tab through AppRun must start exactly one ShortVideoActivity2 whose extras carry
 * 101. Afterwards, OutLinkReceiver.theaterReceiver must hold no link. AppRun's start and stop wrap
 * each test with the server and its host setup.
 */
package com.lordarix.xingju.app.outlink

import android.content.Intent
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drama of the delivery link the user came from opens in the player once the main screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class OutLinkJobTest {

    private val run = AppRun()

    @Before
    fun start() = run.start()

    @After
    fun stop() = run.stop()

    @Test
    fun theLinkedDramaOpensItsPlayerFromTheMainScreen() {
        run.user.refTheater = 101

        run.openTab(MainActivity.MainTab.PAGE_THEATER.type)
        val player = players()
        // Exactly one start is expected, so the link opening the player twice would fail here.
        assertEquals(1, player.size)
        // Any extra whose string form is 101 passes, so the check does not depend on the key's
        // name.
        assertTrue("${player[0].extras}", player[0].extras!!.keySet().any { player[0].extras!!.get(it).toString() == "101" })
        // the link is used once: the receiver holds it no more
        assertEquals(null, OutLinkReceiver.theaterReceiver.linkInfo)
    }

    /** The player screens the program asked for since the last call. */
    private fun players(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .filter { it.component?.className == ShortVideoActivity2::class.java.name }.toList()
}
