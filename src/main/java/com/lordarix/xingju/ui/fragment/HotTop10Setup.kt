package com.lordarix.xingju.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.vm.HotListItemVM

/**
 * 推荐榜单列表（Top10）的 BRV setup 配置。
 *
 * 用于初始化 [HotVideoListFragment] 中的 Top 榜列表（[HotListItemVM]）。
 *
 * 配置内容：
 * - addType 注册 HotListItemVM 与 item_find_hot_top_videos 布局的类型映射。
 * - onBind 设置绑定回调 [HotTop10Bind]。
 */
class HotTop10Setup(private val fragment: HotVideoListFragment) : (BindingAdapter, RecyclerView) -> Unit {
    /**
     * The type mapping must be registered before binding, or BRV cannot resolve a layout for
     * HotListItemVM.
     */
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        p1.addType<HotListItemVM>(R.layout.item_find_hot_top_videos)
        // Each call installs a new bind callback holding the same fragment.
        p1.onBind(HotTop10Bind(fragment))
    }
}
