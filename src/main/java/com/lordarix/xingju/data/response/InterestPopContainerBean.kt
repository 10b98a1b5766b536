/*
 * Groups an interest list with its gender setting; either may be null.
 */
package com.lordarix.xingju.data.response

data class InterestPopContainerBean(
    val list: List<InterestBean>? = null,
    val sex_channel_setting: InterestGenderSettingBean? = null,
)
