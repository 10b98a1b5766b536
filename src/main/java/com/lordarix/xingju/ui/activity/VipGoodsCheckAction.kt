/*
 * Handles a checked-state change on one VIP goods card. The index and flag arrive untyped and are
 * cast. The action records the index in activity.retryCount, stores the flag on the model, and
 * sets activity.selectedGoods to either the model or its origin_product. It then fills the price,
 * agreement and saving texts on the activity binding. Auto-renewal goods switch the pay way to 2.
 * Finally the whole list is refreshed, so each card is bound again with its new size and icon.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding
import kotlin.jvm.internal.Lambda
import app.vip.VipUtils

internal class VipGoodsCheckAction(private val adapter: BindingAdapter,private val activity: NewKBRechargeActivity):Lambda<Any>(3), (Any?, Any?, Any?) -> Any{
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val modelIndex = p1 as Int
        val isChecked = p2 as Boolean
        val model = adapter.getModel<Any>(modelIndex) as VipGoodsBean
        activity.retryCount = modelIndex
        model.checked = isChecked
        // When the countdown is still valid, origin_product is selected, and it may be null. That
        // is why every read below uses safe calls.
        activity.selectedGoods =
            if (activity.isCountdownInvalid(model)) model else model.origin_product
        val vipGood = activity.selectedGoods
        // A null selection counts as 0 seconds, so the regular price text is used.
        var price = vipGood?.limited_time_price_seconds ?: 0
        var binding = (activity.binding as ActivityNewKbRechargeBinding)
        if (price > 0) {
            binding.rechargeNoteText.text = vipGood?.limited_time_price
            binding.agreementText.text = vipGood?.limited_time_price
        } else {
            binding.rechargeNoteText.text = vipGood?.price
            binding.agreementText.text = vipGood?.price
        }
        if (!model.auto_rene) {
            binding.titleText.text =
                activity.vipAgreementText
            binding.subtitleText.text =
                activity.vipAgreementText
        } else {
            binding.titleText.text =
                activity.agreementWithPrivacyText
            binding.subtitleText.text =
                activity.agreementWithPrivacyText
            //自动续费商品固定使用支付方式 2
            if (activity.selectedPayWay != 2) {
                activity.selectedPayWay = 2
                activity.updatePayWaySelection()
            }
        }

        VipUtils.setHighlightedText(
            binding.goldTipText,
            vipGood?.amount_saved,
            Color.parseColor("#FFDB27"),
            12,
            false,
            112
        )
        VipUtils.setHighlightedText(
            binding.discountText,
            vipGood?.amount_saved, Color.parseColor("#FFDB27"),
            12,
            false,
            112
        )
        // Only an exact empty string hides the discount text; a null amount_saved leaves it
        // visible.
        if (vipGood?.amount_saved == "") {
            binding.discountText.visibility = View.GONE
        } else {
            binding.discountText.visibility = View.VISIBLE
        }

        activity.updatePayWaySelection()
        // Every card is bound again, so the checked card grows and the others shrink through
        // VipGoodsBindAction.
        adapter.notifyDataSetChanged()
        return Unit
    }
}
