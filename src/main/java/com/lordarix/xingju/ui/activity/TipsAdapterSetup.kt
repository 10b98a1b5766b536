/*
 * Registers VipTipsBean rows with their layout and hands each bind to TipsBindHandler, which
 * formats the numbered tip text.
 */
package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipTipsBean

class TipsAdapterSetup(
    private val activity: NewKBRechargeActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<VipTipsBean>(R.layout.layout_vip_tips_item)
        adapter.onBind(TipsBindHandler(activity))
    }
}
