package com.lordarix.xingju.app.player.barrage.data

import n6.ApiError

/**
 * data holds an ApiError value rather than a payload.
 */
data class BarrageResult(
    val content: String,
    val data: ApiError
)
