/*
 * Handles a click on a VIP goods card. It marks the activity as showing VIP goods and sets the
 * agreement texts. When the clicked card is not yet checked, it refills the tips list with six
 * fixed notices, clears every check in the amount list, and checks this card through the adapter.
 * Clicking a card that is already checked changes only the flag and the titles.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipTipsBean
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding
import kotlin.jvm.internal.Lambda
import com.drake.brv.utils.bindingAdapter

internal class VipGoodsClickAction(private val activity: NewKBRechargeActivity, private val adapter: BindingAdapter) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val vh = p1 as BindingAdapter.BindingViewHolder

        activity.showVipGoods = true
        val binding = (activity.binding as ActivityNewKbRechargeBinding)
        binding.titleText.text =
            activity.agreementWithPrivacyText
        binding.subtitleText.text =
            activity.agreementWithPrivacyText
        val model = adapter.getModel<Any>(vh.modelPosition) as VipGoodsBean
        if (!model.checked) {
            val rvTips = binding.bonusList.bindingAdapter
            // Clearing first means repeated clicks on different cards never duplicate the notices.
            activity.tipsList.clear()
            activity.tipsList.add(VipTipsBean("充值的看点币仅限在示例影视中使用"))
            activity.tipsList.add(VipTipsBean("充值获得的看点币为虚拟货币，充值成功后不得以任何理由要求本公司退还全部或部分已充值款项，除非法律或协议另有规定。"))
            activity.tipsList.add(VipTipsBean("充值看点币或开通VIP会员，请您详细查阅《充值协议》和《会员服务协议》和《隐私协议》"))
            activity.tipsList.add(VipTipsBean("开通自动续费服务、将在到期前1天自动扣除相应费用，您可以随时进行解约，解决或将不再自动扣费。"))
            activity.tipsList.add(VipTipsBean("充值后看点币可能有到账延迟，若2小时内未到账请联系客服"))
            activity.tipsList.add(VipTipsBean("未满18岁的未成年人应在法定监护人同意后进行充值。"))
            rvTips.models = activity.tipsList
            val rv = binding.amountList.bindingAdapter
            // The amount list's checks are cleared before this card is checked, so the amount list
            // keeps no selection while a VIP card is selected.
            rv.checkedAll(false)
            adapter.setChecked(vh.modelPosition, true)
        }
        return Unit
    }

}
