/*
 * Holds three non-null integer counts; all three must be given, since none has a default.
 */
package com.lordarix.xingju.data.response.member

data class RewardBean(
    val reward: Int,
    val recv_count: Int,
    val ad_extra_reward: Int
)
