/*
 * Reads each response twice. The wrapped parser produces the data, and a second Gson pass over a
 * copy of the body recovers code and msg.
 */
package com.lib.base_module.api

import java.io.IOException
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/**
 * For a declared response type ResponseWrapper<T>: the envelope is checked and T parsed by the
 * wrapped parser (a ResParser of T), then wrapped again with the envelope's code and msg.
 */
class ResponseConverterAdapter<T>(private val parser: Parser<T>) : Parser<ResponseWrapper<T>> {

    @Throws(IOException::class)
    override fun onParse(response: Response): ResponseWrapper<T> {
        // The copy is taken before parser.onParse consumes the body.
        val text = response.peekBody(Long.MAX_VALUE).string()
        val data = parser.onParse(response)
        // If this parse fails, code and msg become null, but the parsed data is kept.
        val envelope = runCatching { rxhttp.RxHttpPlugins.gson.fromJson(text, ApiRes::class.java) }.getOrNull()
        return ResponseWrapper(envelope?.code, envelope?.msg, data)
    }
}
