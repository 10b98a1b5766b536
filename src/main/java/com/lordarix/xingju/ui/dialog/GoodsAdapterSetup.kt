/*
 * Sets up the recharge dialog's goods list adapter. Every VipGoodsBean row uses one item layout,
 * and GoodsItemBindAction binds each row. Only one row can be checked at a time. A click on
 * itemLayout goes to GoodsItemClickAction, and check changes go to GoodsItemSelectAction.
 */
package com.lordarix.xingju.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class GoodsAdapterSetup(private val dialog: NewVipRechargeDialog) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in a separate pool from concrete model types
        if (Modifier.isInterface(VipGoodsBean::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<VipGoodsBean>(), AddTypeLayoutFactory1(R.layout.layout_dialog_vip_goods_item2))
        } else {
            adapter.typePool.put(typeOf<VipGoodsBean>(), AddTypeLayoutFactory2(R.layout.layout_dialog_vip_goods_item2))
        }
        adapter.onBind(GoodsItemBindAction(dialog))
        // Single mode makes checking one row uncheck the others.
        adapter.singleMode = true
        adapter.onChecked(GoodsItemSelectAction(adapter, dialog))
        adapter.onClick(*intArrayOf(R.id.itemLayout), block = GoodsItemClickAction(adapter, dialog))
    }
}
