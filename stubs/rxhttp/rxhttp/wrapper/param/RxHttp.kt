// Stand-in for the RxHttp class that rxhttp-compiler generates from the app's annotations (RxHttp,
// com.github.liujingxing.rxhttp, is not served by any registry): request entry points and
// parameters, written from the callers. Relative URLs go to the app's default domain
// (AppHosts.API_HOST). The extensions generated for the app's ResParser are in
// src/main/java/rxhttp/wrapper/param/ResParserAwait.kt.

package rxhttp.wrapper.param

import com.lib.base_module.api.AppHosts
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory

open class RxHttp protected constructor(
    val method: String,
    private val url: String,
    val bodyType: BodyType,
) : CallFactory {

    enum class BodyType { NONE, FORM, JSON }

    private val params = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()
    private var domain: String? = null
    private var okClient: OkHttpClient? = null

    /** Whether the app's common parameters are assembled into this request. */
    var isAssemblyEnabled = true
        private set

    /** Whether a response cache may answer this request; this client keeps no cache, so every request goes to the network. */
    var isCacheEnabled = false
        private set

    val paramMap: Map<String, Any?> get() = params

    /** Adds the parameter unless isAdd is false; a later value for the same key replaces the earlier one. */
    open fun add(key: String, value: Any?, isAdd: Boolean = true): RxHttp {
        if (isAdd) params[key] = value
        return this
    }

    open fun addAll(map: Map<String, *>): RxHttp {
        params.putAll(map)
        return this
    }

    open fun addHeader(key: String, value: String, isAdd: Boolean = true): RxHttp {
        if (isAdd) headers.add(key, value)
        return this
    }

    /** Sends the request to this domain instead of the default one. */
    open fun setDomain(domain: String): RxHttp {
        this.domain = domain
        return this
    }

    /** Sends the request to this domain unless a domain was already set. */
    open fun setDomainIfAbsent(domain: String): RxHttp {
        if (this.domain == null) this.domain = domain
        return this
    }

    open fun setOkClient(client: OkHttpClient): RxHttp {
        okClient = client
        return this
    }

    /**
     * Only the flag changes here. buildRequest never reads it, and this stub has no parameter
     * callback. In RxHttp, an enabled request gets the common parameters from the callback set
     * with RxHttpPlugins.setOnParamAssembly.
     */
    open fun setAssemblyEnabled(enabled: Boolean = true): RxHttp {
        isAssemblyEnabled = enabled
        return this
    }

    /** Keeps this request out of any response cache. */
    open fun setNoCache(): RxHttp {
        isCacheEnabled = false
        return this
    }

    fun getOkHttpClient(): OkHttpClient = okClient ?: RxHttpPlugins.getOkHttpClient()

    /** The full URL: absolute URLs stay as they are, relative ones are joined to the domain. */
    fun getUrl(): String {
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val base = domain ?: AppHosts.API_HOST
        return base.trimEnd('/') + "/" + url.trimStart('/')
    }

    fun buildRequest(): Request {
        val builder = Request.Builder().headers(headers.build())
        when (bodyType) {
            BodyType.NONE -> {
                val httpUrl = getUrl().toHttpUrl().newBuilder()
                forEachParam { k, v -> httpUrl.addQueryParameter(k, v) }
                builder.url(httpUrl.build()).method(method, null)
            }
            BodyType.FORM -> {
                val form = FormBody.Builder()
                forEachParam { k, v -> form.add(k, v) }
                builder.url(getUrl()).method(method, form.build())
            }
            BodyType.JSON -> {
                val json = RxHttpPlugins.gson.toJson(params)
                builder.url(getUrl()).method(method, json.toRequestBody(JSON_TYPE))
            }
        }
        return builder.build()
    }

    /** Query and form values go as text; a collection goes as one entry per element. */
    private fun forEachParam(action: (String, String) -> Unit) {
        for ((key, value) in params) {
            when (value) {
                null -> {}
                is Iterable<*> -> value.forEach { if (it != null) action(key, it.toString()) }
                is Array<*> -> value.forEach { if (it != null) action(key, it.toString()) }
                else -> action(key, value.toString())
            }
        }
    }

    override fun newCall(): Call = getOkHttpClient().newCall(buildRequest())

    companion object {
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        private fun format(url: String, formatArgs: Array<out Any?>) =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttp = RxHttp("GET", format(url, formatArgs), BodyType.NONE)

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttp = RxHttp("POST", format(url, formatArgs), BodyType.FORM)

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?): RxHttp = RxHttp("POST", format(url, formatArgs), BodyType.JSON)
    }
}

