/*
 * Mutable account entry whose payee fields default to empty strings and nickname to null.
 */
package com.lordarix.xingju.data.response

data class WithDrawalInfo(
    var type: Int = 0,
    var payee_name: String? = "",
    var payee_id: String? = "",
    var change_bind: Boolean = false,
    var nickname: String? = null
)
