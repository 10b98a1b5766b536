/*
 * Rewrites outgoing requests in an OkHttp chain so that the Authorization header is removed from
 * every request and each POST body is replaced by AES-encrypted, Base64-encoded JSON carrying the
 * user token and a timestamp. intercept picks the path from the method, the body length and the
 * content type, and json2EncryptBody does the encryption. The only outside state read is the
 * current user and the configured key bytes. Non-POST requests, and POST bodies that are not a
 * JSON object, are forwarded with only the header removed.
 */
package unnamed

import android.util.Base64
import com.lib.base_module.User
import com.lib.common.json.JZCustomException
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import util.Logger2
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * HTTP 请求体的加密拦截器
 *
 * 对请求体的加密处理
 * 1. 不是 POST 请求：直接通过
 * 2. POST 无请求体：填充基础字段（如 token、时间戳），补上标准加密
 * 3. POST 有请求体且是 JSON：合并原始+基础字段，再标准加密（解析失败则直接放行）
 * 4. POST 有请求体但非 JSON：打印异常并直接放行
 */
class NetworkLogInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 移除Authorization
        val headers = request.headers
            .newBuilder()
            .removeAll("Authorization")
            .build()
        // Every path forwards this header-stripped copy or a request built from it, so the header
        // is gone on all paths; the token travels inside the encrypted body instead.
        val newRequest = request
            .newBuilder()
            .headers(headers)
            .build()
        val method = newRequest.method
        if ("POST" != method) {
            return chain.proceed(newRequest)
        }
        val requestBody: RequestBody? = newRequest.body
        val newRequestBody: RequestBody
        // A missing body and an empty body are handled the same way: a fresh object holding only
        // authorization and timestamp is encrypted. A body whose contentLength is -1 (unknown)
        // goes to the JSON path below instead.
        if (requestBody == null || requestBody.contentLength() == 0L) {
            val jsonObject = JSONObject()
            // With no user or a null token, authorization is sent as an empty string rather than
            // left out.
            jsonObject.put("authorization", User.get()?.token?:"")
            jsonObject.put("timestamp", TimeDateUtils.getCurrentTime())
            val encrypt = json2EncryptBody(jsonObject.toString())
            newRequestBody = encrypt.toRequestBody("application/json".toMediaTypeOrNull())
            val finalRequest = newRequest.newBuilder()
                .method(newRequest.method, newRequestBody)
                .build()

            return chain.proceed(finalRequest)
        }
        val buffer = Buffer()
        // The body is copied into a Buffer and read as UTF-8 text for parsing, while newRequest
        // keeps the original body for the fallback paths.
        requestBody.writeTo(buffer)
        val str = buffer.readUtf8()
        val contentType = requestBody.contentType()
        // Only the subtype is tested, so application/json and vnd.api+json both match, while a
        // form body such as x-www-form-urlencoded does not and is sent unencrypted.
        val isJson = null != contentType && contentType.subtype.contains("json")
        val data = if (isJson){
            try {
                val jsonObject = JSONObject(str)
                // put overwrites any authorization or timestamp keys already in the caller's JSON.
                jsonObject.put("authorization", User.get()?.token?:"")
                jsonObject.put("timestamp", TimeDateUtils.getCurrentTime())
                jsonObject.toString()
            } catch (e: JSONException) {
                // A JSON array or malformed text throws here, and the request then goes out with
                // its original, unencrypted body.
                Logger2.logError("不是有效json格式，加密必须使用RXhttp.postJson方法 " + e, null)
                return chain.proceed(newRequest)
            }
        } else {
            // The exception is built only to print a stack trace and is never thrown.
            val exception = JZCustomException("不是有效json格式，加密请求必须使用RXhttp.postJson()方法")
            exception.printStackTrace()
            return chain.proceed(newRequest)
        }
        val encrypt = json2EncryptBody(data)
        newRequestBody = encrypt.toRequestBody("application/json".toMediaTypeOrNull())
        val finalRequest = newRequest.newBuilder()
            .method(newRequest.method, newRequestBody)
            .build()
        return chain.proceed(finalRequest)
    }

    /**
     * 将 JSON 字符串 AES 加密并 Base64 编码
     */
    private fun json2EncryptBody(body: String): String {
        // The key is the configured key bytes followed by the suffix's UTF-8 bytes. AES accepts
        // only 16, 24 or 32-byte keys, so init throws unless the combined length is one of these.
        val key = ConfigPresenter.apiKeyBytes + "CHANGEME".toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        val encrypted = cipher.doFinal(body.toByteArray(Charsets.UTF_8))

        // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, so the sent
        // body is multi-line text.
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    }
}
