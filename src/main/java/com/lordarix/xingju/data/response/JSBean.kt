/*
 * Wraps a code and a payload, each helper returning the wrapper as a string from toJson.
 */
package com.lordarix.xingju.data.response

import com.lib.common.ext.toJson

data class JSBean(
    val code: Int = 0,
    val data: Any? = null
) {

    companion object {
        /**
         * With no arguments this gives code 300 and data "fail"; success always uses 200.
         */
        fun fail(code: Int = 300, data: Any = "fail"): String {
            return JSBean(code, data).toJson()
        }

        fun success(data: Any = "success"): String {
            return JSBean(200, data).toJson()
        }
    }
}
