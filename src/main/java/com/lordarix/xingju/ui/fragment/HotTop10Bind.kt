/*
 * Fills a Top10 ranking row from the HotListItemVM model attached to its BRV view holder.
 */
package com.lordarix.xingju.ui.fragment

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.vm.HotListItemVM
import com.lordarix.xingju.databinding.ItemFindHotTopVideosBinding
import ext.loadImage

/**
 * 推荐列表 Top10 榜单项的绑定回调。
 *
 * 绑定内容：
 * - 榜单徽标图标（[ItemFindHotTopVideosBinding.badgeImage]）
 * - 封面图（[ItemFindHotTopVideosBinding.coverImage]）
 * - 条目点击监听
 */
class HotTop10Bind(private val fragment: HotVideoListFragment) : (BindingAdapter.BindingViewHolder) -> Unit  {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val item = p1.getModel<HotListItemVM>()
        val binding = p1.getBinding<ItemFindHotTopVideosBinding>()
        binding.setItem(item)
        binding.badgeImage.setImageResource(item.topIcon)
        binding.coverImage.loadImage(item.topCover, 2131689811, 4)
        // A new listener is set on every bind because holders are recycled, so it always captures
        // the item of the row now shown.
        binding.root.setOnClickListener(ItemClickListener(0, item, fragment))
        // Applies the data-binding changes now rather than on the next frame, so a recycled row
        // does not briefly show stale values.
        binding.executePendingBindings()
    }

}
