// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): the parser
// contract the app's ResParser implements, written from the callers.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

/** Turns an OkHttp response into a value of type T. */
fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
