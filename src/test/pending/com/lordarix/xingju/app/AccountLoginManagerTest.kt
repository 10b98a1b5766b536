package com.lordarix.xingju.app

// Prepared for issue 10 (device login and the 401 retry); not compiled: src/test/pending is no
// test source folder. Move it to src/test/java once AccountLoginManager, HeadInterceptor and
// AppApiHelper compile.

import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.user.UserBean
import com.lordarix.xingju.app.config.ConfigPresenter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun theDeviceLoginGivesAUserWithAToken() = runBlocking {
        val user = AccountLoginManager.awaitAccountLogin()
        assertNotNull(user?.user_id)
        assertFalse(user?.token.isNullOrEmpty())
    }

    @Test
    fun aStaleTokenIsAnsweredBy401ThenLoginAndTheRequestIsRetried() = runBlocking {
        val first = AccountLoginManager.awaitAccountLogin()!!
        User.set(UserBean(user_id = first.user_id, token = "stale"))
        // HeadInterceptor sees the 401, logs the device in again and resends with the new token
        val detail = AppApiHelper.getAccountDetail().await() as UserBean
        assertEquals(first.user_id, detail.user_id)
    }
}
