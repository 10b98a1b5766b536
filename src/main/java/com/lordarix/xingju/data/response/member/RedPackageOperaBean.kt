package com.lordarix.xingju.data.response.member

/**
 * 运营位列表
 * @property list 运营位列表
 */
data class RedPackageOperaBean(
    val list: List<RedPackageOperaBeanPosition>? = null
)
