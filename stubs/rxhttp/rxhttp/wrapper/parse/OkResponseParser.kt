// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): wraps another
// parser's result in an OkResponse, written from the callers.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.entity.OkResponse

class OkResponseParser<T>(private val parser: Parser<T>) : Parser<OkResponse<T>> {
    override fun onParse(response: Response): OkResponse<T> = OkResponse(response, parser.onParse(response))
}
