/*
 * Writes each HTTP call to HttpLogBuffer as two blocks, a request block and a response block, both
 * sent through the given Logger. Bodies are logged only when debug is true; the request body is
 * copied into a separate buffer, and the response body is read through peekBody.
 */
package com.lordarix.xingju.http

import app.net.HttpLogBuffer
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Writes each request and its response to the HTTP log (HttpLogBuffer): method, URL and headers,
 * and with debug also the bodies.
 */
class HttpLogInterceptor(private val debug: Boolean, private val logger: Logger) : Interceptor {

    /**
     * A fun interface, so a lambda can serve as the Logger; logBusiness falls back to log unless
     * it is overridden.
     */
    fun interface Logger {
        fun log(message: String)

        /** A tagged block of the log; it goes to the same log. */
        fun logBusiness(message: String, tag: String) = log(message)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request block is finished before proceed, so it is logged even when the call itself
        // throws.
        HttpLogBuffer(logger, "request").apply {
            appendBody("${request.method} ${request.url}")
            appendBody(request.headers.toString())
            if (debug) {
                // writeTo copies the body into a fresh Buffer, which is then read as UTF-8; a
                // request without a body is skipped.
                request.body?.let { body -> appendBody(Buffer().also { body.writeTo(it) }.readUtf8()) }
            }
            finish()
        }
        val response = chain.proceed(request)
        HttpLogBuffer(logger, "response").apply {
            appendBody("${response.code} ${response.request.url}")
            // peekBody reads at most MAX_BODY bytes from a copy, so the response returned below
            // can still be read in full by the caller.
            if (debug) appendBody(response.peekBody(MAX_BODY).string())
            finish()
        }
        return response
    }

    private companion object {
        /**
         * 256 × 1024 = 262144 bytes; a longer response body is logged only up to that length.
         */
        const val MAX_BODY = 256L * 1024
    }
}
