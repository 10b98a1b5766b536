package com.lordarix.xingju.data.response

/**
 * 消息红点数据
 */
data class MessageRedDotBean(val isnew: Int? = 0)
