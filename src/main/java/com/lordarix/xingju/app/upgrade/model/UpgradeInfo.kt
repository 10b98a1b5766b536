package com.lordarix.xingju.app.upgrade.model

data class UpgradeInfo(
    val id: Int,
    // 标题
    val title: String,
    // 提示内容
    val desc: String,
    // 是否强制更新
    val force: Boolean,
    // 是否展示
    val show: Boolean,
    // 链接
    val download: String,
    // 版本号
    val version: String,
    //排行榜文案
    val theater_rank_position:String?
)
