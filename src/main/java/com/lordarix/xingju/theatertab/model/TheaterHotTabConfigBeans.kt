/*
 * Wraps a mutable list of hot-rank entries that callers can change in place.
 */
package com.lordarix.xingju.theatertab.model

data class TheaterHotTabConfigBeans(
    val hot_rank: MutableList<HotTheaterBean>
)
