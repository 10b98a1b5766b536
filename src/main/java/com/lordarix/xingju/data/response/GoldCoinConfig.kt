/*
 * Carries a gold coin cycle length, defaulting to 60 when omitted.
 */
package com.lordarix.xingju.data.response

data class GoldCoinConfig(
    val gold_cycle_length: Int = 60
)
