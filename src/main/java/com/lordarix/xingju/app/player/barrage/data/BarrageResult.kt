/*
 * Pairs a content string with an ApiError held in its data field.
 */
package com.lordarix.xingju.app.player.barrage.data

import com.lib.base_module.api.ApiError

data class BarrageResult(
    val content: String,
    val data: ApiError
)
