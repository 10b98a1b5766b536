// Stand-in for RxHttp (com.github.liujingxing.rxhttp, not served by any registry): reads a response
// body into a (possibly parameterized) type with Gson, written from the callers.
package rxhttp.wrapper.utils

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * Parses the body as rawType<types...> (or as rawType when no type arguments are given). A status
 * outside 2xx throws HttpStatusCodeException; a body that is not valid JSON for the type throws
 * IOException.
 */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convertTo(if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type)

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun <R> Response.convertTo(type: Type): R {
    val text = body?.use { it.string() } ?: ""
    if (!isSuccessful) throw HttpStatusCodeException(this, text)
    if (type == String::class.java) return text as R
    return try {
        RxHttpPlugins.gson.fromJson<R>(text, type)
    } catch (e: JsonParseException) {
        throw IOException("Response of ${request.url} is not a valid $type", e)
    }
}
