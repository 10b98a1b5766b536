/*
 * Loads the VIP recommend popup goods for argument 0, casts them to MemberActivitiesBean and
 * stores them as memberActivities.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.MemberActivitiesBean
import app.vip.VipUtils

internal suspend fun ShortVideoViewModel.loadVipCouponInfo() {
    val recommendPopGoods = VipUtils.fetchVipRecommendPop(0).await() as MemberActivitiesBean
    memberActivities.value = recommendPopGoods
}
