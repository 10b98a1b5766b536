/*
 * Mutable list of bound withdrawal accounts that starts empty rather than null.
 */
package com.lordarix.xingju.data.response

data class WithDrawalBindInfo(
    var info: List<WithDrawalInfo> = ArrayList()
)
