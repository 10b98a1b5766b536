package com.lordarix.xingju.data.response

/**
 * 消息数据
 */
data class MessageBean(val mid:String="",                     //消息id
                       val content:String="",                 //消息内容
                       val auto_renew_date:Long=0L,           //续费时间
                       val mtime: Long=0L,                    //消息时间
                       val readed: Int=0,                     //消息是否被阅读
                       val type: Int=0,                       //消息类型
                       val link_url:String="",                //跳转链接

)
