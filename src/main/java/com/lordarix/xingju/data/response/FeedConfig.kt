/*
 * Holds one feed setting entry, with all three Int fields defaulting to zero.
 */
package com.lordarix.xingju.data.response

data class FeedConfig(
    val up: Int = 0,
    val refresh_interval:Int = 0,
    val low:Int = 0
)
