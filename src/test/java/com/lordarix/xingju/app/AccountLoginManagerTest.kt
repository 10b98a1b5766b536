/*
 * Checks device login against a StubServer. A first login yields a user id and a token. After the
 * stored token is replaced by one the server refuses, seven concurrent account-detail requests
 * must all come back for the same user once the app logs in again. Setup stores the start key,
 * marks uminit and points AppHosts at the server before each test. Every wait goes through
 * onMainLooper because the login needs the main looper to move.
 */
package com.lordarix.xingju.app

import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.user.UserBean
import com.lordarix.xingju.app.config.ConfigPresenter
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountLoginManagerTest {

    private val server = StubServer("testkey1CHANGEME".toByteArray())

    @Before
    fun start() {
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        ConfigPresenter.setUminit(true)
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    @Test
    fun theDeviceLoginGivesAUserWithAToken() {
        val user = onMainLooper { AccountLoginManager.awaitAccountLogin() }
        assertNotNull(user?.user_id)
        assertFalse(user?.token.isNullOrEmpty())
    }

    @Test
    fun aStaleTokenIsAnsweredBy401ThenLoginAndTheRequestsAreRetried() {
        val first = onMainLooper { AccountLoginManager.awaitAccountLogin() }!!
        // Keeping the real user id with a token the server does not know makes the server answer
        // each request with 401.
        User.set(UserBean(user_id = first.user_id, token = "stale"))
        // HeadInterceptor sees the 401s, logs the device in again and resends with the new token; more requests
        // wait for that login than the client runs at once for a host (the main thread is busy meanwhile)
        val details = (1..7).map { GlobalScope.async(Dispatchers.IO) { AppApiHelper.getAccountDetail().await() } }
        // The main thread sleeps without pumping the looper, so the login that the 401s trigger
        // cannot finish while the requests queue up behind it.
        Thread.sleep(1000)
        // Every retried request must answer with the first login's user id.
        onMainLooper { details.awaitAll() }.forEach { assertEquals(first.user_id, it.user_id) }
    }

    /** Runs [block] off the main thread while the main looper runs (the login waits on Dispatchers.Main). */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Unlike the harness in TabsRun, this one fails after 30 s of wall time. It runs the
        // looper's due work with idle() rather than moving its clock.
        val until = System.currentTimeMillis() + 30_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < until) { "no answer in 30 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }
}
