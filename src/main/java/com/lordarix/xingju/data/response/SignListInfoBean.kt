/*
 * One day's sign-in entry; only the ad reward fields are mutable.
 */
package com.lordarix.xingju.data.response

data class SignListInfoBean(
    val day: Int,
    val sign_in_date: String,
    val status: Int,
    val reward: Int,
    var ad_reward: Int,
    var ad_reward_status: Int,
)
