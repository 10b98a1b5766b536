package com.lordarix.xingju.theatertab.model

/**
 * 剧场tab配置
 */
data class TheaterTabsConfigBean(
    // tab列表
    val list: List<TheaterTabBean>,
    val type: Int,
    // 默认选中的tab
    val default_selectid: Int,
)
