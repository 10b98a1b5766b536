package com.lordarix.xingju.data.response

/**
 * 广告免广告配置模型
 */
data class AdFreeConfig(
    /**
     * 免广告时长(秒)
     */
    val duration_seconds: Long = 0,

    /**
     * 适用场景
     */
    val scenes: ArrayList<String>? = null,
)
