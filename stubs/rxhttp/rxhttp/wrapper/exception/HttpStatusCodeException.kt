// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): thrown when the
// HTTP status is not 2xx, written from the callers.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException @JvmOverloads constructor(
    @Transient val response: Response,
    /** The error body, when it was read. */
    val result: String? = null,
) : IOException(response.message) {
    val statusCode: Int get() = response.code
    val requestUrl: String get() = response.request.url.toString()

    override fun getLocalizedMessage(): String = statusCode.toString()

    override fun toString(): String = "${javaClass.name}: $statusCode $message, url=$requestUrl, body=$result"
}
