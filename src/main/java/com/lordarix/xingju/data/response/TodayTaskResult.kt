package com.lordarix.xingju.data.response

// 今日任务
data class TodayTaskResult(
    val account_id: String?,
    val species: Int,
    val date_time: Int,
    val coin_value: Int,
    val ad_info: AdInfo
)
