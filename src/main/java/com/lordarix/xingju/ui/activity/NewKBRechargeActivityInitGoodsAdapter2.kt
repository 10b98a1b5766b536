/*
 * Handles a selection change at a list position by marking the model, storing it as the activity's
 * selectedGoods, saving the coin total, and refreshing the page's price and agreement texts. VIP
 * products show vipAgreementText, or agreementWithPrivacyText when auto-renewing, which also sets
 * selectedPayWay to 2. Other products show rechargeAgreementText. The whole list is then redrawn,
 * and the amount_saved tip is highlighted or hidden.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import app.vip.VipUtils

class NewKBRechargeActivityInitGoodsAdapter2(
    private val adapter: BindingAdapter,
    private val activity: NewKBRechargeActivity
) : ((Int, Boolean, Boolean) -> Unit) {

    override fun invoke(position: Int, isChecked: Boolean, resetAll: Boolean) {
        val good = adapter.getModel<VipGoodsBean>(position)
        activity.retryCount = position
        good.checked = isChecked
        activity.selectedGoods = good
        // Stores virtual_num plus virtual_free_num under KB_NUM_E. virtual_free_num must be
        // non-null because it is asserted.
        ConfigPresenter.getKv().encode(
            "KB_NUM_E",
            good.virtual_num + (activity.selectedGoods?.virtual_free_num!!)
        )
        activity.binding.let { binding ->
            binding.rechargeNoteText.text = activity.selectedGoods?.price
            binding.agreementText.text = activity.selectedGoods?.price
            if (good.is_vip_product) {
                if (good.auto_rene) {
                    binding.titleText.text = activity.agreementWithPrivacyText
                    binding.subtitleText.text = activity.agreementWithPrivacyText
                    // Only an auto-renew VIP product changes selectedPayWay, and only when it is
                    // not already 2; other selections keep the current way.
                    if (activity.selectedPayWay != 2) {
                        activity.selectedPayWay = 2
                        activity.updatePayWaySelection()
                    }
                } else {
                    binding.titleText.text = activity.vipAgreementText
                    binding.subtitleText.text = activity.vipAgreementText
                }
            }
            activity.updatePayWaySelection()
            // notifyDataSetChanged rebinds every row, so each row is redrawn with its current
            // checked flag.
            adapter.notifyDataSetChanged()
            // Non-VIP products show the recharge agreement text.
            if (!good.is_vip_product) {
                binding.titleText.text = activity.rechargeAgreementText
                binding.subtitleText.text = activity.rechargeAgreementText
            }

            VipUtils.setHighlightedText(
                binding.goldTipText, activity.selectedGoods?.amount_saved,
                Color.parseColor("#FFDB27"), 12, false, 0
            )
            VipUtils.setHighlightedText(
                binding.discountText, activity.selectedGoods?.amount_saved,
                Color.parseColor("#FFDB27"), 12, false, 0
            )
            // Only an exactly empty amount_saved hides both tips; a null value keeps them visible.
            if (activity.selectedGoods?.amount_saved == "") {
                binding.goldTipText.visibility = View.GONE
                binding.discountText.visibility = View.GONE
            } else {
                binding.goldTipText.visibility = View.VISIBLE
                binding.discountText.visibility = View.VISIBLE
            }
        }
    }
}
