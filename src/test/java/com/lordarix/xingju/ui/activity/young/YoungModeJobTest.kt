package com.lordarix.xingju.ui.activity.young

import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.data.response.SimplePageTheaterBean
import com.lordarix.xingju.ui.activity.shortvideo.PlayerHost
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.drake.brv.utils.models
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 18: setting a password turns young mode on; its page lists the restricted catalogue; other routes are blocked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class YoungModeJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() {
        YoungModeHelper.setYoungModeStatus(false) // the helper keeps it in memory for the next test
        host.stop()
    }

    @Ignore("waits on Toaster (com.lib.common): nothing sets its toast layouts, so every toast throws Resources.NotFoundException #0xffffffff; not yet seen passing")
    @Test
    fun aPasswordTurnsYoungModeOnWithItsCatalogueOnly() {
        val app = RuntimeEnvironment.getApplication()
        RouterJump.getRouteURL("/app/young/setPwd").routerBy(app)
        val setPwd = host.run(1000) as YoungModeSetPwdActivity
        repeat(2) { // the password, then its confirmation
            setPwd.binding.passwordEditText.setText("1234")
            Thread.sleep(600) // the button takes one click in 500 ms (of the wall clock)
            setPwd.binding.titleText.performClick()
            host.run(1000)
        }
        val success = host.run(2000)
        assertTrue(success is YoungModeOpenSuccessActivity)
        assertTrue(host.server.state.users.values.single().youngMode)
        assertTrue(YoungModeHelper.isYoungModeOn())

        RouterJump.getRouteURL("/app/young/main").routerBy(app)
        val young = host.run(2000) as YoungModeActivity
        println("--- young mode shows: " + host.texts(young.window.decorView))
        assertEquals(listOf("山海镖局", "我的甜心室友"), young.binding.recyclerView.models!!.map { (it as SimplePageTheaterBean).title })

        RouterJump.getRouteURL("/app/search").routerBy(app)
        assertNull(host.run(500))
    }
}
