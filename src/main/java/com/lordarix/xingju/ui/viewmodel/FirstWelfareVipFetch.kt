/*
 * Loads stay-popup goods for the activity VIP dialog into firstWelfareGoods, sending the cold
 * start count read through SPUtils.
 */
package com.lordarix.xingju.ui.viewmodel

import app.vip.VipUtils
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.VipRequestType

/**
 * 首次会员福利数据刷新
 */
internal suspend fun ShortVideoViewModel.loadFirstWelfareVipData() {
    // A result of any other type throws ClassCastException before the field is assigned.
    firstWelfareGoods.value = VipUtils.fetchStayPop(
        coldStartCount = SPUtils.getUserInt(1, "cold_start_count"),
        kind = VipRequestType.ACTIVITY_VIP_DIALOG.value
    ).await() as FirstWelfareRetrieveGoodsBean
}
