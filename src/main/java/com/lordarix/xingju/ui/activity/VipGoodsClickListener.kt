/*
 * Turns a tap on a goods row into a check through the adapter. With single mode on, the adapter
 * unchecks the earlier row and runs its checked listener.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean

internal class VipGoodsClickListener(
    private val bindingAdapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Rows that are already checked are ignored, so tapping them never unchecks and never
        // re-runs the select listener.
        val vipGoods = bindingAdapter.getModel<VipGoodsBean>(holder.modelPosition)
        // 仅在未选中时切换为选中
        if (!vipGoods.checked) {
            bindingAdapter.setChecked(holder.modelPosition, true)
        }
    }
}
