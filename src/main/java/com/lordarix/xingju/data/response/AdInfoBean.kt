package com.lordarix.xingju.data.response

/**
 * 广告信息响应模型
 *
 * 对应API返回的广告配置数据结构
 */
data class AdInfoBean(
    /** 广告类型 */
    val type: Int?,

    /** 广告应用ID */
    val ad_app_id: Int?,

    /** 广告渠道 */
    val channel: Int?,

    /** 应用ID */
    val application_id: String?,

    /** 广告位ID */
    val ad_id: String?,

    /** 广告状态 */
    val status: Int?,

    /** 是否关闭声音 */
    val is_off_sound: Int?,

    /** 横竖屏方向 */
    val horizontal_or_vertical_screens: Int?
)
