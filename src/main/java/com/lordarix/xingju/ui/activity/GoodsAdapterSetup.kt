/*
 * Configures a BRV BindingAdapter for a single-selection list of VipGoodsBean rows, wiring bind,
 * checked and click handlers that all act on the given activity.
 */
package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean

class GoodsAdapterSetup(
    private val activity: NewKBRechargeActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<VipGoodsBean>(R.layout.layout_dialog_kan_vertical_goods_item)
        adapter.onBind(NewKBRechargeActivityInitGoodsAdapter1(activity))
        // With single mode on, the setChecked call in GoodsClickListener leaves only the tapped
        // item checked.
        adapter.singleMode = true
        adapter.onChecked(NewKBRechargeActivityInitGoodsAdapter2(adapter, activity))
        adapter.onClick(R.id.rootView, block = GoodsClickListener(adapter, activity))
    }
}
