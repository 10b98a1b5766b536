// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): a parsed body
// together with the HTTP response it came from, written from the callers.
package rxhttp.wrapper.entity

import okhttp3.Headers
import okhttp3.Response

class OkResponse<T>(val raw: Response, val body: T?) {
    val code: Int get() = raw.code
    val headers: Headers get() = raw.headers
    val isSuccessful: Boolean get() = raw.isSuccessful
}
