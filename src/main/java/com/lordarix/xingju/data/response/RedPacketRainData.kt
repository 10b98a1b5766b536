package com.lordarix.xingju.data.response

/**
 * Image fields are nullable; only red_count defaults, to zero when absent.
 */
data class RedPacketRainData(
    val red_count: Int = 0, // 红包数量
    val countdown_img: String?, // 倒计时图片
    val background_top_img: String?, // 背景图片上
    val background_bottom_img: String?, // 背景图片下
    val unclicked_img: String?, // 红包图片（未点击的）
    val clicked_img: String?, // 红包图片（点击的）
    val retain_pop_img: String?, // 挽留弹框图片
)
