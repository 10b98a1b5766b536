/*
 * One user's sign-in state: counts of total and consecutive days, status, and an optional per-day
 * entry list.
 */
package com.lordarix.xingju.data.response

data class SignListBean(
    val user_id: Int,
    val mod_value: Int,
    val now_date: String,
    val total_days: Int,
    val sign_in_list: List<SignListInfoBean>? = null,
    val consecutive_days: Int,
    val deadline: Int?,
    val login_flag: String?,
    val status: Int,
)
