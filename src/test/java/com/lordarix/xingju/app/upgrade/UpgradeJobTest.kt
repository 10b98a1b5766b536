package com.lordarix.xingju.app.upgrade

import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 27: "check for updates" in the settings, with the server offering no update: no prompt, "up to date". */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobTest {

    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun noUpdateOfferedShowsNoPrompt() {
        ConfigPresenter.setUminit(true)
        ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }
        RouterJump.startUri(RuntimeEnvironment.getApplication(), RouterJump.getRouteURL("/app/setting"))
        ContentHost.run(300)
        val setting = ContentHost.start<SettingActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(1000)

        // what the settings' "check for updates" item runs (its "up to date" toast aside)
        val result = ContentHost.onMainLooper { UpgradeLauncher.checkUpgrade(setting, true, true) }
        ContentHost.run(300)
        assertTrue(result.isFail())
        assertEquals("您已经是最新版", result.msg)
        assertNull(setting.supportFragmentManager.findFragmentByTag("app_upgrade"))
    }
}
