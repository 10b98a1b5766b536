package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

/**
 * Shows a loading dialog and tags the request with its endpoint path.
 */
internal fun vipGoodsRequest(
    requestType: Int,
    isAd: Boolean,
    videoId: String,
    viewModel: ShortVideoViewModel
): HttpRequestDsl.() -> Unit = {
    setOnRequest { viewModel.loadVipGoodsList( requestType, videoId,isAd) }
    setLoadingType(0)
    setLoadingMessage("加载中.....")
    setRequestCode("v1/vip/goods/list")
}
