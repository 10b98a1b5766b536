/*
 * Carries two recharge switches; each defaults to false when not passed.
 */
package com.lordarix.xingju.data.response

data class ConfigsBean(
    val vip_recharge: Boolean = false,
    val vip_coin_recharge: Boolean = false
)
