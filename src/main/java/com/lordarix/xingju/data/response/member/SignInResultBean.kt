/*
 * Carries the prize of one sign-in as prize_type and prize_val, both zero when absent.
 */
package com.lordarix.xingju.data.response.member

data class SignInResultBean(
    val prize_type: Int = 0,
    val prize_val: Int = 0,

    )
