/*
 * Immutable data holder wrapping a single Boolean status flag.
 */
package com.lordarix.xingju.app.player.barrage.data

data class BarrageConfig(
    val status: Boolean
)
