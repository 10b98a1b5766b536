package com.lordarix.xingju.theatertab.model

// 剧场tab
data class TheaterTabBean(
    val id: Int,
    val class_name: String?,
    val check_image: String?,
    val un_check_image: String?,
    val show_type: String?,
    // 二级分类列表
    var alg_class: ArrayList<TheaterSecondaryCateBean>?,
    // 子tab频道列表
    val da_class: ArrayList<TheaterSubTabChannelBean>?,
)
