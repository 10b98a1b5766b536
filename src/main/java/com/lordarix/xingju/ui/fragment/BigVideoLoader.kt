/*
 * Pushes a recommendation response's feed into the fragment's video list, then enables load-more.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBigBean

/**
 * 用 [RecommendVideoBigBean.feed_list] 更新视频列表，
 * 并设置刷新布局的状态与预加载位置（5）。
 */
suspend fun HotVideoListFragment.loadBigVideoData(recommendVideoBigBean: RecommendVideoBigBean) {
    val feedList = recommendVideoBigBean.feed_list
    // A null feed_list becomes an empty list, so updateVideoList still runs.
    updateVideoList(HotVideoListFragment.toPlayItems(feedList ?: ArrayList()))
    binding.refreshLayout.setEnableLoadMore(true)
    binding.refreshLayout.preloadIndex = 5
}
