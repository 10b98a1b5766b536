/*
 * Pairs an optional VIP goods item with an optional promotion description.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.data.response.member.VipGoodsBean

data class RecommendVipBean(var item: VipGoodsBean? = null, var promotion_desc: String? = null)
