/*
 * Wraps an optional VIP goods banner, which may be null.
 */
package com.lordarix.xingju.theatertab.model

data class MemberPromotionBean(
    val vip_goods_banner: VipGoodsBanner?
)
