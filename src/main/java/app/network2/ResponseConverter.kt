/*
 * Turns an OkHttp Response into the value a caller asked for. It first builds a nested
 * parameterized type from the requested class and its type arguments. On success it returns a
 * buffered body, a decoded Bitmap, or whatever the request's tagged BodyConverter produces. On
 * failure it throws HttpStatusCodeException carrying a rebuilt response.
 */
package app.network2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.converter.BodyConverter
import app.decode.DecodeSelector
import app.network.ResponseBodies
import app.network.type.ParameterizedTypeImpl
import app.service.CoroutineUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import okhttp3.ResponseBody
import rxhttp.wrapper.exception.HttpStatusCodeException

object ResponseConverter {
    @JvmStatic
    @Throws(IOException::class)
    fun convertResponse(
        response: Response,
        type: KClass<*>,
        vararg typeArguments: Type
    ): Any? {
        val rawType = CoroutineUtils.toJavaClass(type)
        val typeArgs = typeArguments.copyOf()
        var length2 = typeArgs.size - 1
        // At least one type argument is required; an empty vararg makes the index -1, and this
        // read fails.
        var respType: Type = typeArgs[length2]
        // A primitive last argument is boxed because generic type arguments cannot be primitive,
        // so int becomes Integer.
        if (respType is Class<*> && respType.isPrimitive) {
            val typeName = respType.name
            respType = when (typeName) {
                "void" -> Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "char" -> Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> Integer::class.java
                "long" -> java.lang.Long::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                else -> respType
            }
        }
        // Each earlier argument wraps the type built so far. Arguments (A, B, int) give
        // A<B<Integer>>, and the raw class then wraps that.
        while (true) {
            --length2
            if (length2 < 0) {
                break
            }
            respType = ParameterizedTypeImpl(typeArgs[length2], respType)
        }
        respType = ParameterizedTypeImpl(rawType, respType)
        val body = response.body!!
        val okayed = response.isSuccessful
        if (okayed) {
            // A raw ResponseBody request gets ResponseBodies.buffer(body), and the original body
            // is closed in finally either way.
            if (rawType === ResponseBody::class.java) {
                try {
                    return ResponseBodies.buffer(body)
                } finally {
                    body.close()
                }
            }

            val decodeStrategy = DecodeSelector.DEFAULT
            // Bitmap decoding happens only when the default strategy is a BitmapStrategy;
            // otherwise Bitmap requests fall through to the converter.
            if (decodeStrategy is DecodeSelector.BitmapStrategy) {
                if (rawType === Bitmap::class.java) {
                    return BitmapFactory.decodeStream(body.byteStream())
                }
            }

            // Decryption is on unless the data-decrypt header is exactly "false"; a missing header
            // also means decrypt.
            var decrypt = "false" != response.request.header("data-decrypt")
            // The request must carry a BodyConverter tag, or !! throws.
            val converter: BodyConverter<*, *, *> = response.request.tag(BodyConverter::class.java)!!
            return converter.convert(body, respType, decrypt)
        }
        // For a status outside 200–299, the exception gets a response rebuilt around the buffered
        // body, and the original body is still closed.
        try {
            throw HttpStatusCodeException(ResponseBodies.buffer(body).let {
                response.newBuilder().body(it).build()
            })
        } finally {
            body.close()
        }
    }
}
