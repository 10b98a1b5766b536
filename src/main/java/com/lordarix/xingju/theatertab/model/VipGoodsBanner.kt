/*
 * Pairs a titled theater with a VIP goods item; user_group is -1 when the constructor omits it.
 */
package com.lordarix.xingju.theatertab.model

import com.lordarix.xingju.data.response.member.VipGoodsBean

data class VipGoodsBanner(
    val title: String?,
    val theater: TabListTheaterBean?,
    val goods: VipGoodsBean?,
    val user_group: Int? = -1,
)
