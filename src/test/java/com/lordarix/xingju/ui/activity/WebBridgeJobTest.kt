/*
 * Tests the two web screens. BaseWebActivity must load the privacy policy and answer a dsbridge
 * call made the way the page's script makes it. A RouterJump.toWeb link must open
 * CommonWebActivity with the caller's title. Each test runs against its own content server. The
 * bridge is reached by reflection on the interface registered with the web view; its direct return
 * is checked first, and after the looper runs, the script the screen evaluated is read.
 */
package com.lordarix.xingju.ui.activity

import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ContentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web screen opens the agreement page, and the page's bridge call is answered; app links open the full web page with their title. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeJobTest {

    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun webScreenLoadsThePageAndAnswersABridgeCall() {
        BaseWebActivity.Launcher.start("隐私政策", ConstantChange.URL_PRIVACY_POLICY, "")
        val web = ContentHost.start<BaseWebActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(300)
        val view = shadowOf(web.binding.webView)
        assertEquals(ConstantChange.URL_PRIVACY_POLICY, view.lastLoadedUrl)

        // what the page's dsbridge script does for dsBridge.call("getAppId", cb)
        val bridge = view.getJavascriptInterface("_dsbridge")!!
        // The interface's call method is taken by reflection and given the method name and a JSON
        // payload that names the callback stub dscb1.
        val sent = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(bridge, "getAppId", """{"data":null,"_dscbstub":"dscb1"}""") as String
        // The direct return only has to report code 0; the real answer comes later as evaluated
        // script.
        assertTrue(sent, sent.contains("\"code\":0"))
        ContentHost.run(200)
        val answer = view.lastEvaluatedJavascript
        // The evaluated answer must call the stub that the payload named.
        assertTrue(answer, answer.contains("dscb1(") && answer.contains("80"))

        // a link the app opens (RouterJump.toWeb) goes to the full web page, titled as its caller says
        RouterJump.toWeb(RuntimeEnvironment.getApplication(), ConstantChange.URL_PRIVACY_POLICY, false, "用户协议")
        ContentHost.run(300)
        val page = ContentHost.start<CommonWebActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(300)
        assertEquals(ConstantChange.URL_PRIVACY_POLICY, shadowOf(page.binding.webView).lastLoadedUrl)
        // each page measures its web view to the room below its title bar (this host's WebView takes no frame
        // of its own: Robolectric's provider stand-in drops setFrame)
        for ((screen, webView) in listOf(web to web.binding.webView, page to page.binding.webView)) {
            // The container's height must be positive first, or the size match below would hold
            // for two empty views.
            assertTrue(screen.mContainer.height > 0)
            assertEquals(listOf(screen.mContainer.width, screen.mContainer.height), listOf(webView.measuredWidth, webView.measuredHeight))
        }
        // The caller's title must be among the page's readable texts, and the list is shown if the
        // check fails.
        assertTrue(ContentHost.texts(page.window.decorView).toString(), "用户协议" in ContentHost.texts(page.window.decorView))
    }
}
