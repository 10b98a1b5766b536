package com.lordarix.xingju.data.response

/** One day of the welfare sign-in list: its label and its rewards (the first is shown). */
data class SignListItemBean(
    val day: String? = null,
    val itemData: List<SignRewardItem>? = null,
)

/** A sign-in reward: its icon and how many. */
data class SignRewardItem(
    val item_icon: String? = null,
    val item_num: String? = null,
)
