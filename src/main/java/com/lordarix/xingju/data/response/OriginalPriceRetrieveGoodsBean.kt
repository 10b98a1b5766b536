/*
 * Server response describing an original-price offer: pop-up flag, title, content lines,
 * background, user group and the VIP goods.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.data.response.member.VipGoodsBean

data class OriginalPriceRetrieveGoodsBean(
    val type: Int? = null,
    val is_pop: Boolean? = false,
    val title: String? = null,
    val contents: List<String>? = null,
    val background_uri: String? = null,
    val user_group : Int? = null,
    val item: VipGoodsBean? = null
)
