/*
 * Holds an auth-bind result: an integer status (default 0) and a nullable nickname.
 */
package com.lordarix.xingju.data.response

data class AuthBindData(
    val status: Int = 0,
    val nickname: String?,
    )
