package com.lordarix.xingju.ad.core

/**
 * Chooses whether ads are pulled automatically or only on an explicit request.
 */
enum class FillType {
    // 自动拉取广告
    AUTO,

    // 手动拉取广告
    MANUAL
}
