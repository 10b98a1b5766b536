/*
 * Checks that TheaterReceiver.obtainTheaterData still ends in a settled state when no user is
 * signed in. theaterAvailable must be false and linkInfo null. The server's address reaches the
 * app through AppHosts.SERVER_PROPERTY, which is set before each test and cleared after it.
 */
package com.lordarix.xingju.app.outlink

import android.os.Looper
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.outlink.theater.TheaterReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The start waits for the first out-link answer; a failed fetch must still release that wait. */
@RunWith(RobolectricTestRunner::class)
class TheaterReceiverFirstLoadTest {

    private val server = StubServer()

    @Before
    fun start() {
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    @Test
    fun aFailedFetchStillPostsNoLinkOnce() = runBlocking {
        val receiver = TheaterReceiver()
        // not signed in: the server refuses the request
        receiver.obtainTheaterData()
        // Runs the work the fetch posted to the main looper, so the values are read only after it
        // has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, receiver.theaterAvailable.value)
        assertEquals(null, receiver.linkInfo)
    }
}
