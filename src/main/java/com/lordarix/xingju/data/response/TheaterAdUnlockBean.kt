/*
 * Parent theater id, unlocked theaters and account info; only account_info lacks a default.
 */
package com.lordarix.xingju.data.response

data class TheaterAdUnlockBean(
    var theater_parent_id: Int? = 0,
    var unlock_theaters: List<TheaterUnlockInfo>? = null,
    var account_info: AccountInfoBean?
)
