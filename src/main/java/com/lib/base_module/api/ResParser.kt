/*
 * Turns an HTTP response into the ApiRes envelope and returns its data field as T. Unless the
 * envelope's code equals NetUrl.NET_CODE_SUCCESS, it throws ParseException with that code and msg.
 * A JZCustomException from conversion is wrapped with the request URL, passed to
 * ParserExceptionCallBack's listener if one is set, and rethrown.
 */
package com.lib.base_module.api

import com.lib.common.json.JZCustomException
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class ResParser<T> : TypeParser<T> {

    constructor() : super()

    /**
     * 此构造器方法用于解析List等泛型class对象
     */
    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val baseResponse: ApiRes = try {
            response.convertTo(ApiRes::class, *types)
        } catch (e: JZCustomException) {
            val exception = JZCustomException(
                "ResParser\$onParse:requestUrl = ${response.request.url}",
                e
            )
            ParserExceptionCallBack.doOnCustomExceptionThrow?.invoke(exception)
            throw exception
        }
        var data: Any? = baseResponse.data
        // For a String result a null data falls back to msg, so a reply with only a message still
        // yields text.
        if (data == null && types[0] == String::class.java) {
            data = baseResponse.msg
        }
        // A null code becomes an empty string in the exception.
        if (baseResponse.code != NetUrl.NET_CODE_SUCCESS) {  //这里是和服务端约定，ok表示数据请求成功
            throw ParseException(baseResponse.code ?: "", baseResponse.msg, response)
        }
        @Suppress("UNCHECKED_CAST")
        return data as T
    }

}
