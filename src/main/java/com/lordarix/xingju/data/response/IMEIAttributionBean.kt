/*
 * Holds an is_report flag, false by default, and an optional scheme string.
 */
package com.lordarix.xingju.data.response

data class IMEIAttributionBean(
    var is_report:Boolean = false,
    var scheme:String? = null,
)
