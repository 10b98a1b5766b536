/*
 * Holds two nullable, mutable integer settings, both defaulting to zero.
 */
package com.lordarix.xingju.data.response

data class KbDataBean(
    var kbUnlockCost: Int? = 0,
    var autoConsume: Int? = 0,
)
