/*
 * Shows the draw-feed ad for an attached list position at most once per item. Before showing it,
 * the code clears any ad views left in the current ad holder and waits for that position's
 * binding.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.databinding.HolderPlayVideoRecommendAdBinding

import app.ad.PlayItem

import util.Logger2

internal suspend fun onAdItemAttachedCoroutine(fragment: VideoFragment, position: Int) {
    // Index access throws for an out-of-range position, and an entry that is not a PlayItem just
    // returns.
    val item = fragment.items[position] as? PlayItem ?: return
    Logger2.logInfo("onAdItemAttached position=$position, it.viewType=${item.viewType}", "ShortVideoActivity2")
    if (!item.isReady) return
    if (item.rendered) return
    val binding = fragment.currentBinding
    if (binding is HolderPlayVideoRecommendAdBinding) {
        binding.adLayout.removeAllViews()
    }
    // If awaitCurrentBinding gives null, the call ends without rendering.
    val curItemBinding = fragment.awaitCurrentBinding(position) ?: return
    if (item.viewType == 1) {
        // The flag is set before the ad is shown, so a later attach of the same item stops at the
        // rendered check above.
        item.rendered = true
        val container = curItemBinding.clContainer
        val playAd = fragment.adapter?.models?.getOrNull(position) as? PlayItem
        if (playAd != null) {
            // 交给信息流广告加载器展示，回调处理翻页、暂停状态
            fragment.drawFeedAdLoader.showDrawFeedAd(
                container,
                DrawFeedAdChangeCheck(fragment, position),
                DrawFeedAdSkipCheck(fragment, position),
                DrawFeedAdPauseAction(fragment)
            )
        }
    }
}
