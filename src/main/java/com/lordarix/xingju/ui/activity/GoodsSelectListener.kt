/*
 * Handles a check change on a VIP goods list item. It records the position and resolves which
 * product's prices to show. It then refreshes the price and saving texts and toggles the
 * auto-renewal tip, bottom bar and title. Finally it re-syncs the pay-way selection and redraws
 * the whole list.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.buildAutoTipAtVip
import app.vip.VipUtils

internal class GoodsSelectListener(
    private val bindingAdapter: BindingAdapter, private val activity: NewVipRechargeActivity
) : Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        // 获取元素
        val vipGoods = bindingAdapter.getModel<VipGoodsBean>(position)
        activity.payStatus = position
        // 选中的值
        vipGoods.checked = checked
        // When isPriceStable rejects the tapped item, its origin_product is shown instead; that
        // may be null, and the texts below then receive null.
        activity.selectedGoods = if (activity.isPriceStable(vipGoods)) vipGoods else vipGoods.origin_product

        // A missing selection or missing seconds counts as 0, so the regular branch runs. For
        // example, 0 shows price and amount_saved, while 300 shows limited_time_price and
        // limited_time_amount_saved.
        val limit = activity.selectedGoods?.limited_time_price_seconds ?: 0L

        // 显示优惠信息
        if(limit > 0){
            activity.binding.rightSubTipText.setText(activity.selectedGoods?.limited_time_price)
            VipUtils.setHighlightedText(
                activity.binding.expireText,
                activity.selectedGoods?.limited_time_amount_saved,
                android.graphics.Color.parseColor("#FFD914"), 12, false, 0
            )
        }else{
            activity.binding.rightSubTipText.setText(activity.selectedGoods?.price)
            VipUtils.setHighlightedText(
                activity.binding.expireText,
                activity.selectedGoods?.amount_saved,
                android.graphics.Color.parseColor("#FFD914"), 12, false, 0
            )
        }



        // 1.是否展示 SVIP/VIP 自动续费文案
        if (!vipGoods.auto_rene) {
            // The auto-renewal check reads the tapped item, not the resolved selectedGoods.
            activity.binding.discountText.visibleOrGone(false)
            activity.binding.bottomBarLayout.visibleOrGone(false)
            activity.binding.titleText.setText(activity.normalTitle)
        } else {
            activity.binding.discountText.visibleOrGone(true)
            activity.binding.bottomBarLayout.visibleOrGone(true)
            activity.binding.discountText.setText(
                vipGoods.buildAutoTipAtVip(
                    activity.binding.discountText
                )
            )
            // Auto-renewal items force pay way 2 before updatePayWaySelection runs; other items
            // keep the previously set pay way.
            activity.binding.titleText.setText(activity.autoRenewTitle)
            // 回显支付方式
            activity.setPayWay(2)
        }
        // 设置支付方式选中
        activity.updatePayWaySelection()
        // Notifies the entire list, so every row re-binds with its current checked flag.
        bindingAdapter.notifyDataSetChanged()
    }
}
