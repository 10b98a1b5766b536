/*
 * Queries the purchase status for an order and stores it in vipOrderStatus.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.VipOrderStatus
import app.vip.VipUtils

internal suspend fun ShortVideoViewModel.loadVipOrderStatus(order: String) {
    vipOrderStatus.value = VipUtils.fetchBuyStatus(order).await() as VipOrderStatus
}
