package com.lib.base_module.api

/**
 * The server's response envelope {code, msg, data}: code "ok" (NetUrl.NET_CODE_SUCCESS) means
 * success, any other code is an error whose text is msg.
 */
open class ResponseWrapper<T>(
    val code: String? = null,
    val msg: String? = null,
    val data: T? = null,
)

/** The envelope as ResParser reads it; the data type is given by the parser's type arguments. */
typealias ApiRes = ResponseWrapper<Any?>
