/*
 * Wires the VIP goods list in one pass: a single item layout, a binder that carries the activity's
 * scale, single-choice checking with a checked listener given the adapter and activity, and a row
 * click that checks the tapped row.
 */
package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean

/**
 * Configures the VIP goods list on the given BindingAdapter; the RecyclerView argument is not used
 * here.
 */
internal class VipGoodsAdapterSetup(
    private val activity: NewVipRechargeActivity, private val scale: Float
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, it: RecyclerView) {
        //初始化VIP商品列表
        bindingAdapter.addType<VipGoodsBean>(R.layout.item_new_vip_goods_list)
        // The binder must be registered before checked and click handlers so items render with the
        // activity's scale.
        bindingAdapter.onBind(GoodsAdapterOnBind(activity, bindingAdapter, scale))
        // Single mode means checking one row unchecks the row checked before, so at most one good
        // is checked at a time.
        bindingAdapter.singleMode = true
        bindingAdapter.onChecked(GoodsSelectListener(bindingAdapter,activity))
        //点击事件
        bindingAdapter.onClick(R.id.item_layout, block = VipGoodsClickListener(bindingAdapter))
    }
}
