/*
 * Pairs a content string with an offset_mill_seconds Long value.
 */
package com.lordarix.xingju.app.player.barrage.data

data class BarrageItem(
    val content: String,
    val offset_mill_seconds: Long
)
