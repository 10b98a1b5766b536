// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): the shared
// OkHttpClient and Gson every request uses unless it sets its own client.
package rxhttp

import com.google.gson.Gson
import okhttp3.OkHttpClient

object RxHttpPlugins {
    private var client: OkHttpClient? = null

    @JvmStatic
    var gson: Gson = Gson()

    /** Sets the client requests go through (the app hands in its configured client at start-up). */
    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }
}
