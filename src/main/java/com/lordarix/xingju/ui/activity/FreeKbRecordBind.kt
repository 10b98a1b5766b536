/*
 * Binds one record row by handing the holder's model to the row's data binding.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.databinding.LayoutFreeKbRecordItemBinding
import app.viewmodel.RechargeConsumptionItemVM

object FreeKbRecordBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
        // Running pending bindings at once stops a recycled row from briefly showing the previous
        // item.
        viewHolder.getBinding<LayoutFreeKbRecordItemBinding>().apply {
            setItem(viewHolder.getModel<RechargeConsumptionItemVM>())
        }.executePendingBindings()
    }
}
