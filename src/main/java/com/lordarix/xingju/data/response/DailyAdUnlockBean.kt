/*
 * Pairs an unlock count with a timestamp; isSameDay compares another time against that timestamp.
 */
package com.lordarix.xingju.data.response

import com.lib.common.util.TimeDateUtils

data class DailyAdUnlockBean(
    var timestamp: Long, var unlockTime: Int
) {
    fun isSameDay(time: Long): Boolean = TimeDateUtils.isSameDay(time, timestamp)
}
