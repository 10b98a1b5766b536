/*
 * Loads a drama's detail in simple mode with no user signed in. A StubServer is started and its
 * address is put in AppHosts' server property, then the view model fetches theater parent 101. The
 * test alternates 20 ms sleeps with 20 ms of main-looper time, for at most 10 s, until the detail
 * LiveData holds a value. Only then does it check the episode count and which episodes sit before
 * the checkpoint.
 */
package com.lordarix.xingju.ui.viewmodel

import android.os.Looper
import com.lib.base_module.api.AppHosts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Basic (simple) mode opens a drama without signing in; its episodes keep the checkpoint gate. */
@RunWith(RobolectricTestRunner::class)
class SimpleVideoDetailTest {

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
    fun theDetailLoadsSignedOutWithTheGateInForce() {
        val vm = SimpleVideoViewModel().apply { theaterParentId = 101 }
        vm.theaterParentDetail()
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        while (vm.theaterDetail.value == null && waited < 10_000) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
            waited += 20
        }
        val detail = vm.theaterDetail.value!!
        assertEquals(6, detail.theaters.size)
        // catalogue drama 101: checkpoint 3, nothing unlocked
        assertTrue(detail.isUserUnlockTheaterByNum(2))
        assertFalse(detail.isUserUnlockTheaterByNum(4))
    }
}
