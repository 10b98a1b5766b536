/*
 * Jump link data; all fields are mutable, with null or zero defaults.
 */
package com.lordarix.xingju.data.response.member

data class VipJumpBean(
    var desc: String? = null,
    var jump_url: String? = null,
    var show_vip_tip: Int = 0, // 1:显示，0:不显示
)
