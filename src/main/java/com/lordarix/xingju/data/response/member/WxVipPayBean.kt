/*
 * Holds a signed pay order's fields, all nullable, so each may be absent.
 */
package com.lordarix.xingju.data.response.member

data class WxVipPayBean(
    val appid: String?,
    val package_value: String?,
    val sign: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
)
