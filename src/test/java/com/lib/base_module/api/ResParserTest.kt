/*
 * Feeds ResParser hand-built OkHttp responses with status 200 and a JSON body of code, msg and
 * data, and checks three outcomes. Code ok hands back data parsed into the requested type. A
 * String result with null data comes back as msg. Any other code is thrown as a ParseException
 * that carries the body's code and msg.
 */
package com.lib.base_module.api

import com.lordarix.xingju.data.response.BalanceBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import rxhttp.wrapper.exception.ParseException

class ResParserTest {

    /**
     * Wraps json as an application/json body in a finished 200 response; the request and its URL
     * are there only because the builder requires one.
     */
    private fun response(json: String) = Response.Builder()
        .request(Request.Builder().url("https://api.app.example/v1/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun codeOkHandsBackData() {
        val bean = ResParser<BalanceBean>(BalanceBean::class.java)
            .onParse(response("""{"code":"ok","msg":"success","data":{"balance":42}}"""))
        assertEquals(42, bean.balance)
    }

    @Test
    fun aStringResultWithoutDataIsTheMessage() {
        val text = ResParser<String>(String::class.java).onParse(response("""{"code":"ok","msg":"追剧成功","data":null}"""))
        assertEquals("追剧成功", text)
    }

    @Test
    fun anyOtherCodeIsThrownWithTheServersMessage() {
        val e = assertThrows(ParseException::class.java) {
            ResParser<BalanceBean>(BalanceBean::class.java)
                .onParse(response("""{"code":"kb_not_enough","msg":"剧币不足，请充值","data":null}"""))
        }
        assertEquals("kb_not_enough", e.errorCode)
        assertEquals("剧币不足，请充值", e.message)
    }

    @Test
    fun tokenTimeoutIsAnErrorWithItsCode() {
        val e = assertThrows(ParseException::class.java) {
            ResParser<String>(String::class.java).onParse(response("""{"code":"Unauthorized","msg":"登录已失效","data":null}"""))
        }
        // The body's code is Unauthorized, so the error code the parser reports for this body must
        // equal NetUrl.NET_CODE_TOKEN_TIME_OUT.
        assertEquals(NetUrl.NET_CODE_TOKEN_TIME_OUT, e.errorCode)
    }
}
