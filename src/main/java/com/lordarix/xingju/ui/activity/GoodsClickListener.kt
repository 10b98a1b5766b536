/*
 * Handles a tap on a goods row. A row that is already checked is ignored. Otherwise the activity's
 * bonus list, title texts and payment choice are reset before the tapped row is checked.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean

class GoodsClickListener(
    private val adapter: BindingAdapter,
    private val activity: NewKBRechargeActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val isChecked = (adapter.getModel<VipGoodsBean>(holder.modelPosition) as VipGoodsBean).checked
        if (isChecked) return
        activity.showVipGoods = false
        activity.binding.bonusList.bindingAdapter.models = activity.buildTipsList()
        activity.binding.titleText.text = activity.rechargeAgreementText
        activity.binding.subtitleText.text = activity.rechargeAgreementText
        activity.binding.payMethodList.bindingAdapter.checkedAll(false)
        // Runs after the resets above; in single mode it also unchecks the previously chosen item
        // and fires the onChecked handler registered in GoodsAdapterSetup.
        adapter.setChecked(holder.modelPosition, true)
    }
}
