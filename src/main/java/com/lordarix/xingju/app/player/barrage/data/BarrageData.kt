/*
 * Wraps a list of BarrageItem entries in one immutable data holder.
 */
package com.lordarix.xingju.app.player.barrage.data

data class BarrageData(
    val list: List<BarrageItem>
)
