// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): the await
// extensions on requests and Awaits, written from the callers.
package rxhttp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

/** The request, sent when the returned Await is awaited and parsed with the parser. */
fun <T> CallFactory.toAwait(parser: Parser<T>): AwaitImpl<T> = AwaitImpl(this, parser)

fun <T> CallFactory.toParser(parser: Parser<T>): AwaitImpl<T> = toAwait(parser)

/** Starts awaiting in the scope at once and hands back the Deferred. */
fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
): Deferred<T> = scope.async(context, start) { await() }
