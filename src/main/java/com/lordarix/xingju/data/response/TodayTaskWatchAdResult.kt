package com.lordarix.xingju.data.response

// 今日任务观看广告任务结果
data class TodayTaskWatchAdResult(
    val coin_val: Int
)
