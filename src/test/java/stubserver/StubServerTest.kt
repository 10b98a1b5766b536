package stubserver

import app.net.RxHttpRequest
import com.google.gson.JsonObject
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.theatertab.model.TheaterTabsConfigBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import rxhttp.wrapper.exception.HttpStatusCodeException

/** The app's request code and ResParser against the stand-in server. */
class StubServerTest {

    private val server = StubServer("0123456789abcdef".toByteArray())

    @Before
    fun start() {
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    private suspend fun login(device: String): String =
        RxHttpRequest.post("user/v3/account/login").add("device", device).await<JsonObject>()["token"].asString

    @Test
    fun deviceLoginGivesTheTokenTheListsNeed() = runBlocking {
        val refused = runCatching { RxHttpRequest.get("cloud/v2/theater/classes").await<TheaterTabsConfigBean>() }
        assertEquals(401, (refused.exceptionOrNull() as HttpStatusCodeException).statusCode)

        val token = login("device-1")
        val tabs = RxHttpRequest.get("cloud/v2/theater/classes").addHeader("Authorization", token)
            .await<TheaterTabsConfigBean>()
        assertEquals(listOf("都市", "古装", "甜宠"), tabs.list.map { it.class_name })
        assertEquals(tabs.list[0].id, tabs.default_selectid)
    }
}
