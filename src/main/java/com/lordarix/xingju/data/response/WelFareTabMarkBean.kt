/*
 * Read-only flags for whether a tab shows and opens, plus remaining seconds.
 */
package com.lordarix.xingju.data.response

data class WelFareTabMarkBean(
    val show:Boolean,
    val open:Boolean,
    val remain_secs:Int,
)
