/*
 * Drives the upgrade check from a real settings screen against the content host's stub server.
 * Each test sets consent with setUminit, waits for the device login on the main looper, routes to
 * the settings path and builds the activity the router started, then calls
 * UpgradeLauncher.checkUpgrade. The first test expects a failing result and no fragment tagged
 * "app_upgrade". The second adds a newer version to the catalogue before the check, so the server
 * offers it. It then expects the prompt to still offer "立即更新" after two downloads that fail.
 */
package com.lordarix.xingju.app.upgrade

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.Seen
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.SettingActivity
import org.junit.After
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Catalogue

/** "Check for updates" in the settings: no prompt while the app is the latest release; a newer one is offered. */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobTest {

    /**
     * Each test instance starts its own server; stop shuts it down after every test, so catalogue
     * edits never leak between tests.
     */
    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun noUpdateOfferedShowsNoPrompt() {
        ConfigPresenter.setUminit(true)
        ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }
        RouterJump.startUri(RuntimeEnvironment.getApplication(), RouterJump.getRouteURL("/app/setting"))
        ContentHost.run(300)
        // The router only records the start request; nextStarted() takes it, and the !! fails the
        // test if no activity was asked for within the 300 ms run above.
        val setting = ContentHost.start<SettingActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(1000)

        // what the settings' "check for updates" item runs (its "up to date" toast aside)
        val result = ContentHost.onMainLooper { UpgradeLauncher.checkUpgrade(setting, true, true) }
        ContentHost.run(300)
        // "No newer release" comes back as a failing result carrying a message, not as an
        // exception.
        assertTrue(result.isFail())
        assertEquals("您已经是最新版", result.msg)
        assertNull(setting.supportFragmentManager.findFragmentByTag("app_upgrade"))
    }

    @Test
    fun aNewerForcedReleaseIsOfferedAndAFailedDownloadCanBeRetried() {
        // The entry must be in the catalogue before checkUpgrade queries the server, or the first
        // test's no-update path is taken.
        server.catalogue.app_versions += Catalogue.AppVersion(2, "1.0.3", "星剧 1.0.3", "修复已知问题", true, "https://download.app.example/xingju-1.0.3.apk")
        ConfigPresenter.setUminit(true)
        ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }
        RouterJump.startUri(RuntimeEnvironment.getApplication(), RouterJump.getRouteURL("/app/setting"))
        ContentHost.run(300)
        val setting = ContentHost.start<SettingActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(1000)

        // Launched in the activity's own scope and not awaited; the dialog appears only while the
        // following run(1000) advances the looper.
        setting.lifecycleScope.launch { UpgradeLauncher.checkUpgrade(setting, false, true) }
        ContentHost.run(1000)
        // The cast fails if no fragment has the tag, and dialog!! and window!! fail if it is not
        // yet shown.
        val prompt = (setting.supportFragmentManager.findFragmentByTag("app_upgrade") as DialogFragment).dialog!!.window!!.decorView
        assertTrue(ContentHost.texts(prompt).toString(), "星剧 1.0.3" in ContentHost.texts(prompt))
        // the download host cannot be reached: each download fails and the prompt offers it again
        repeat(2) {
            Seen.tap(Seen.text("立即更新", prompt))
            // 3000 ms lets each failed download come back before the button is tapped again.
            ContentHost.run(3000)
        }
        assertTrue(ContentHost.texts(prompt).toString(), "立即更新" in ContentHost.texts(prompt))
    }
}
