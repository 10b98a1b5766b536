package com.lordarix.xingju.theatertab.model

/**
 * 二级栏目title数据模型.
 */
data class TheaterSecondaryCateTitleVM(
    val title: String?
)
