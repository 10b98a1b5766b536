/*
 * Configures the goods list adapter. It registers the item layout for VipGoodsBean, binds items
 * with BindVipGoodsItem, limits selection to one item, and sends check changes and card clicks to
 * their handlers, each sharing the dialog.
 */
package com.lordarix.xingju.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SetupVipGoodsAdapter(private val dialog: NewVipRechargeDialog) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(base: BindingAdapter, it: RecyclerView) {
        // An interface type is registered in interfacePool and any other type in typePool. Both
        // map to the same layout.
        if (Modifier.isInterface(VipGoodsBean::class.java.modifiers)) {
            base.interfacePool[typeOf<VipGoodsBean>()] = VipGoodsGridLayout(R.layout.layout_dialog_vip_goods_item)
        } else {
            base.typePool[typeOf<VipGoodsBean>()] = VipGoodsListLayout(R.layout.layout_dialog_vip_goods_item)
        }

        base.onBind(BindVipGoodsItem(base, dialog))
        // Single mode is set before onChecked is attached, so checking one item unchecks the
        // others through the adapter.
        base.singleMode = true
        base.onChecked(VipGoodsCheckedListener(base, dialog))
        base.onClick(R.id.item_vip_goods, block = VipGoodsItemClick(base, dialog))
    }

}
