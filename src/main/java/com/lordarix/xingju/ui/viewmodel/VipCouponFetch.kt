package com.lordarix.xingju.ui.viewmodel

import app.vip.VipUtils

/**
 * Fetches recommend pop goods with argument 0.
 */
internal suspend fun ShortVideoViewModel.loadVipCouponInfo() {
    val recommendPopGoods = VipUtils.fetchVipRecommendPop(0).await()
    memberActivities.value = recommendPopGoods
}
