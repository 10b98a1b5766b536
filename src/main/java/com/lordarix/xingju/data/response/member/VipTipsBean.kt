/*
 * Wraps one tip string, which is empty when none is given.
 */
package com.lordarix.xingju.data.response.member

data class VipTipsBean(
    var tip: String = ""
)
