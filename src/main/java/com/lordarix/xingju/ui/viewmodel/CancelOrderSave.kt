/*
 * Cancels the order through VipUtils, awaits the outcome and stores it in shareResult.
 */
package com.lordarix.xingju.ui.viewmodel

import app.vip.VipUtils

/** 取消订单 */
internal suspend fun ShortVideoViewModel.cancelOrderSave() {
    shareResult.value = VipUtils.cancelOrder().await()
}
