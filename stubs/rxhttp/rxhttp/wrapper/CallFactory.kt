// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): anything that
// can make an OkHttp call.
package rxhttp.wrapper

import okhttp3.Call

fun interface CallFactory {
    fun newCall(): Call
}
