package com.lordarix.xingju.data.response

/**
 * Des:听书用户付费状态
 */
data class UserGroupBean(
    var user_group: Int? = 0 //1 恢复设置 2 听书增量 3 听书免费
)
