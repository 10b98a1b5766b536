/*
 * Loads the VIP goods list, seeds countdowns from timeouts, then posts the list to vipGoods.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.VipGoodsListBean
import android.util.Log
import app.vip.VipUtils

internal suspend fun ShortVideoViewModel.loadVipGoodsList(
    requestType: Int,
    videoId: String,
    isAd: Boolean,
) {
    Log.d("safaqwf",  "发了接口")

    val vipGoodsList = VipUtils.fetchVipGoodsList(requestType, videoId,isAd).await() as VipGoodsListBean
    vipGoodsList.items.forEach {
        // With origin_product set and timeout_seconds 300, the countdown becomes 300; a timeout of
        // 0 or less leaves it unchanged.
        if (it.origin_product != null && it.timeout_seconds > 0) {
            it.discount_goods_countdown = it.timeout_seconds
        }
    }

    vipGoods.postValue(vipGoodsList)
}
