/*
 * One theater entry for a VIP theater dialog; id may be null.
 */
package com.lordarix.xingju.data.response

data class VipTheaterItemBean(
    var cover_url: String = "",//封面
    var title: String = "", //名称
    var id: Int? = 0,   //剧场id
)
