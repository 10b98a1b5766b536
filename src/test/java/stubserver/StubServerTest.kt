/*
 * Runs the app's own request code, response parsing and payload decryption against StubServer. The
 * server is built with the key the app will use, and the app's stored key start is written before
 * the first request. The test follows the order the server requires: a request without a token is
 * refused with 401, and the device login returns a token. That token, sent as the Authorization
 * header, then opens the tab list and the encrypted detail of drama 102.
 */
package stubserver

import app.net.RxHttpRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.DataBean
import com.lordarix.xingju.theatertab.model.TheaterTabsConfigBean
import crypto.decrypt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.exception.HttpStatusCodeException

/** The app's request code, ResParser and payload decoder against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StubServerTest {

    // the app's key: its stored api_key_start followed by the suffix NetworkLogInterceptor adds
    private val server = StubServer("testkey1CHANGEME".toByteArray())

    @Before
    fun start() {
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    @Test
    fun deviceLoginThenListsAndTheEncryptedDetail() = runBlocking {
        val refused = runCatching { RxHttpRequest.get("cloud/v2/theater/classes").await<TheaterTabsConfigBean>() }
        assertEquals(401, (refused.exceptionOrNull() as HttpStatusCodeException).statusCode)

        val token = RxHttpRequest.post("user/v3/account/login").add("device", "device-1")
            .await<JsonObject>()["token"].asString
        val tabs = RxHttpRequest.get("cloud/v2/theater/classes").addHeader("Authorization", token)
            .await<TheaterTabsConfigBean>()
        assertEquals(listOf("都市", "古装", "甜宠"), tabs.list.map { it.class_name })

        val payload = RxHttpRequest.get("lordarix-theater/v2/theater_parent/detail").addHeader("Authorization", token)
            .add("theater_parent_id", 102).await<DataBean>()
        // The detail arrives as data plus a nonce, which crypto.decrypt turns back into the JSON
        // text parsed here.
        val detail = JsonParser.parseString(decrypt(payload.data, payload.nonce)).asJsonObject
        assertEquals("长安花事", detail["title"].asString)
        assertEquals(5, detail["theaters"].asJsonArray.size())
    }
}
