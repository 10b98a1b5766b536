/*
 * Runs TheaterReceiver against ContentHost's server. After device login, the server user's
 * refTheater is set to 101. The receiver's fetch must then give a link for theater 101 and mark
 * theaterAvailable true. Routing that link through the app's router must start an activity whose
 * extras carry 101. The server starts as a field initialiser, and the after method stops it.
 */
package com.lordarix.xingju.app.outlink

import com.lib.base_module.router.routerBy
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.outlink.theater.TheaterReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drama of the delivery link the user came from is fetched and its link opens that drama's play page. */
@RunWith(RobolectricTestRunner::class)
class TheaterReceiverTest {

    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun theLinkedDramaIsReceivedAndOpensItsPlayPage() {
        ConfigPresenter.setUminit(true)
        val user = ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }!!
        // The server user is found by the numeric form of the login's user_id. refTheater is set
        // between the login and the fetch so that the fetch's answer carries it.
        server.state.users[user.user_id!!.toInt()]!!.refTheater = 101
        val receiver = TheaterReceiver()
        ContentHost.onMainLooper { receiver.obtainTheaterData() }
        ContentHost.run(100)

        val link = receiver.linkInfo!!
        assertEquals(101, link.theaterId)
        assertEquals(true, receiver.theaterAvailable.value)
        // link.route() gives the URL that the app's router turns into a start of the play page.
        routerBy(link.route(), RuntimeEnvironment.getApplication())
        ContentHost.run(300)
        val next = ContentHost.nextStarted()!!
        assertTrue("$next ${next.extras}", next.extras?.keySet()?.any { next.extras!!.get(it).toString() == "101" } == true)
    }
}
