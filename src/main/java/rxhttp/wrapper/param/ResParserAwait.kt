// Stand-in for the extensions rxhttp-compiler generates for the app's "Response" parser (ResParser):
// the await entry points that read the {code, msg, data} envelope. They live beside the app's
// sources because they need ResParser.
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.AwaitImpl

/** Parses the {code, msg, data} envelope with the app's ResParser and hands back data as T. */
inline fun <reified T> CallFactory.toAwaitResponse(): AwaitImpl<T> = toAwait(ResParser<T>(typeOf<T>().javaType))

/** Same as toAwaitResponse(): the envelope's data as T. */
inline fun <reified T> CallFactory.awaitResult(): AwaitImpl<T> = toAwaitResponse()
