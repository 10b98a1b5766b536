/*
 * Holds a channel title and a mutable list of gender options, both nullable.
 */
package com.lordarix.xingju.data.response

data class InterestGenderSettingBean(
    val channel_title: String? = null,
    val sex_channel_list: MutableList<InterestGenderBean>? = null
)
