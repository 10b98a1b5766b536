/*
 * A goods list response: mutable VipGoodsBean items plus user group, range, exchange unit and
 * theater info.
 */
package com.lordarix.xingju.data.response.member

data class VipGoodsListBean(
    val user_group: Int? = -1,
    val darpu_range: String? = null,
    var items: MutableList<VipGoodsBean> = mutableListOf(),
    val ticket_exchange_unit: String = "",
    val theater_parents_info: TheaterParentsInfoBean? = null // 剧集信息
)
