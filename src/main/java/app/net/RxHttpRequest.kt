package app.net

import okhttp3.Call
import okhttp3.OkHttpClient
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.parse.Parser

/**
 * The app's request builder on top of RxHttp: GET with query parameters, post (a JSON body, which
 * the encrypting client requires), postForm and postJson. The await helpers parse the
 * {code, msg, data} envelope with ResParser and hand back data.
 */
class RxHttpRequest private constructor(method: String, url: String, bodyType: RxHttp.BodyType) :
    RxHttp(method, url, bodyType) {

    private var retryOnConnectionFailure = true

    override fun add(key: String, value: Any?, isAdd: Boolean): RxHttpRequest = apply { super.add(key, value, isAdd) }

    /** Value first, key second. */
    fun add(value: Int, key: String): RxHttpRequest = add(key, value)

    fun addParam(value: Any?, key: String): RxHttpRequest = add(key, value)

    fun addInt(value: Int, key: String): RxHttpRequest = add(key, value)

    /** A form field, value first and key second. */
    fun addForm(value: Any?, key: String): RxHttpRequest = add(key, value)

    override fun addAll(map: Map<String, *>): RxHttpRequest = apply { super.addAll(map) }

    override fun addHeader(key: String, value: String, isAdd: Boolean): RxHttpRequest =
        apply { super.addHeader(key, value, isAdd) }

    override fun setDomain(domain: String): RxHttpRequest = apply { super.setDomain(domain) }

    override fun setDomainIfAbsent(domain: String): RxHttpRequest = apply { super.setDomainIfAbsent(domain) }

    override fun setOkClient(client: OkHttpClient): RxHttpRequest = apply { super.setOkClient(client) }

    fun client(client: OkHttpClient): RxHttpRequest = setOkClient(client)

    fun setClient(client: OkHttpClient): RxHttpRequest = setOkClient(client)

    override fun setAssemblyEnabled(enabled: Boolean): RxHttpRequest = apply { super.setAssemblyEnabled(enabled) }

    /** Assembles the app's common parameters into this request. */
    fun prepare(): RxHttpRequest = setAssemblyEnabled(true)

    fun applyDefaults(): RxHttpRequest = setAssemblyEnabled(true)

    override fun setNoCache(): RxHttpRequest = apply { super.setNoCache() }

    fun setSkipCache(): RxHttpRequest = setNoCache()

    /** The common parameters and headers (the account's token among them) go with this request. */
    fun addAuth(): RxHttpRequest = setAssemblyEnabled(true)

    /** A failed connection is not retried (e.g. a login whose code is spent by the first try). */
    fun setNoRetry(): RxHttpRequest = apply { retryOnConnectionFailure = false }

    override fun newCall(): Call {
        val client = getOkHttpClient()
        val actual = if (retryOnConnectionFailure) client else client.newBuilder().retryOnConnectionFailure(false).build()
        return actual.newCall(buildRequest())
    }

    fun <T> asParser(parser: Parser<T>): AwaitImpl<T> = toAwait(parser)

    inline fun <reified T> awaitRequest(): AwaitImpl<T> = toAwaitResponse()

    inline fun <reified T> asResultClass(): AwaitImpl<T> = toAwaitResponse()

    /** Sends the request and returns the envelope's data. */
    suspend inline fun <reified T> await(): T = toAwaitResponse<T>().await()

    suspend inline fun <reified T> awaitResp(): T = toAwaitResponse<T>().await()

    companion object {
        @JvmStatic
        val instance: Companion
            get() = this

        /** A POST with a JSON body. */
        @JvmStatic
        fun request(url: String): RxHttpRequest = post(url)

        @JvmStatic
        fun get(url: String): RxHttpRequest = RxHttpRequest("GET", url, RxHttp.BodyType.NONE)

        /** A POST with a JSON body. */
        @JvmStatic
        fun post(url: String): RxHttpRequest = RxHttpRequest("POST", url, RxHttp.BodyType.JSON)

        @JvmStatic
        fun postForm(url: String): RxHttpRequest = RxHttpRequest("POST", url, RxHttp.BodyType.FORM)

        @JvmStatic
        fun postJson(url: String): RxHttpRequest = RxHttpRequest("POST", url, RxHttp.BodyType.JSON)
    }
}

/** The envelope's data as T, sent when awaited. */
inline fun <reified T> CallFactory.toAwaitRes(): AwaitImpl<T> = toAwaitResponse()
