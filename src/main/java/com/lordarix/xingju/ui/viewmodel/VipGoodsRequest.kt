/*
 * Builds the HttpRequestDsl block that runs loadVipGoodsList with loading settings and the
 * goods-list request code.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

/**
 * Parameters arrive as requestType, isAd, videoId but are forwarded as requestType, videoId, isAd.
 */
internal fun vipGoodsRequest(
    requestType: Int,
    isAd: Boolean,
    videoId: String,
    viewModel: ShortVideoViewModel
): HttpRequestDsl.() -> Unit = {
    onRequest = { viewModel.loadVipGoodsList( requestType, videoId,isAd) }
    loadingType = 0
    loadingMessage = "加载中....."
    requestCode = "v1/vip/goods/list"
}
