/*
 * Holds one optional, process-wide listener that ResParser calls with wrapped conversion errors
 * before rethrowing them.
 */
package com.lib.base_module.api

object ParserExceptionCallBack {

    var doOnCustomExceptionThrow: ((Exception) -> Unit)? = null
}
