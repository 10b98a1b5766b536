/*
 * Result response pairing a required coin amount with a nullable ad configuration.
 */
package com.lordarix.xingju.data.response

data class RedPacketRainResultBean(
    val coin_val: Int, // 红包奖励币值
    val coin_ad_config_info: AdInfo?, // 金币广告配置，可为空
)
