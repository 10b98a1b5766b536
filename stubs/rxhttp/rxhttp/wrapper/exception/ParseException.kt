// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): thrown by a
// parser when the server answers with an error code, written from the callers.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(
    /** The server's error code, e.g. "Unauthorized". */
    val errorCode: String,
    message: String?,
    @Transient val response: Response? = null,
) : IOException(message) {
    val requestUrl: String? get() = response?.request?.url?.toString()

    override fun getLocalizedMessage(): String? = errorCode

    override fun toString(): String = "${javaClass.name}: code=$errorCode, msg=$message, url=$requestUrl"
}
