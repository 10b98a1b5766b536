/*
 * One day of the sign-in list: signed and current-day flags plus its prize values, defaulting to
 * false or zero.
 */
package com.lordarix.xingju.data.response.member

data class SignInTaskBean(
    val is_sign: Boolean = false,
    val is_currentday: Boolean = false,
    val prize_type: Int = 0,
    val prize_val: Int = 0,
    val privilege_cash_val : Int = 0,
    )
