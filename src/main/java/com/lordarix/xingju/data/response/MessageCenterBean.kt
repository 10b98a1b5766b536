package com.lordarix.xingju.data.response

/**
 * 消息中心数据
 */
data class MessageCenterBean(val msg_list: MutableList<MessageBean>?=null,
                             val is_end : Boolean = false)
