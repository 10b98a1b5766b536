/*
 * Ad value settings with a show flag; only is_show_ad lacks a default.
 */
package com.lordarix.xingju.data.response

data class AdInfo(
    val type: Int = 0,
    val fix_val: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val multi_val: Int = 0,
    val is_show_ad: Boolean
)
