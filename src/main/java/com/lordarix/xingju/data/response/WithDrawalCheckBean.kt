/*
 * Mutable sub-code and optional error message that default to zero and null.
 */
package com.lordarix.xingju.data.response

data class WithDrawalCheckBean(
    var sub_code: Int = 0,
    var err_msg: String? = null
)
