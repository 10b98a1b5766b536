package com.lordarix.xingju.data.response

/**
 * 签到数据
 */
data class NewSignContentData(
    val is_show: Boolean = false,
    val title: String = "",
    val title_highlight: String = "",
    val desc: String = "",
    )
