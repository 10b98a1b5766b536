/*
 * Sets up the record list adapter so that RechargeConsumptionItemVM models use the record item
 * layout and every row is bound by FreeKbRecordBind.
 */
package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import app.viewmodel.RechargeConsumptionItemVM

object FreeKbRecordSetup : (BindingAdapter, RecyclerView) -> Unit{
    override fun invoke(binding :BindingAdapter, recyclerView: RecyclerView) {
        binding.addType<RechargeConsumptionItemVM>(R.layout.layout_free_kb_record_item)
        binding.onBind(FreeKbRecordBind)
    }
}
