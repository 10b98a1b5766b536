/*
 * Display-ready offer data: non-null title and tip texts, with nullable goods, pop flag, link and
 * group.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.data.response.member.VipGoodsBean

data class OriginalPriceRetrieveGoodsVM(
    val goods: VipGoodsBean?,
    val title: String,
    val tip: String,
    val tipLight: String,
    val isPop: Boolean?,
    val url: String?,
    val userGroup: Int?
)
