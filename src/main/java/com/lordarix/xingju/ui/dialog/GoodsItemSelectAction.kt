/*
 * Handles a change to a goods row's checked state and stores the new state on the bean. It picks
 * the goods whose pricing applies, which is the row itself or its origin_product during a
 * countdown, and shows that goods' price and saving in the dialog. It forces a pay type for
 * auto-renewing goods, saves a coin count to ConfigPresenter.kv, records a VIP entrance and
 * refreshes the pay-type selection. Finally it rebinds all rows.
 */
package com.lordarix.xingju.ui.dialog

import android.graphics.Color
import app.vip.VipUtils
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.VipGoodsBean

internal class GoodsItemSelectAction(
    private val adapter: BindingAdapter,
    private val dialog: NewVipRechargeDialog
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(modelPosition: Int, selected: Boolean, byUser: Boolean) {
        val bean = adapter.getModel<Any>(modelPosition) as VipGoodsBean
        bean.checked = selected
        dialog.originProductGoods = if (NewVipRechargeDialog.isNotInCountdown(bean)) bean else bean.origin_product
        // A positive limited_time_price_seconds selects the limited-time price and saving, and
        // null or zero falls back to the regular ones.
        if ((dialog.originProductGoods?.limited_time_price_seconds ?: 0L) > 0L) {
            dialog.binding.tvPrice.text = dialog.originProductGoods?.limited_time_price
            VipUtils.setHighlightedText(dialog.binding.tvSavePrice, dialog.originProductGoods?.limited_time_amount_saved, Color.parseColor("#FFDB27"), 12, false, 112)
        } else {
            dialog.binding.tvPrice.text = dialog.originProductGoods?.price
            VipUtils.setHighlightedText(dialog.binding.tvSavePrice, dialog.originProductGoods?.amount_saved, Color.parseColor("#FFDB27"), 12, false, 112)
        }
        if (bean.auto_rene) {
            dialog.setPayType(2)
        }
        if (dialog.originProductGoods?.amount_saved == "") {
            dialog.binding.tvSavePrice.visibility = 8
        } else {
            dialog.binding.tvSavePrice.visibility = 0
        }
        // originProductGoods and virtual_free_num must be non-null here, or the !! throws.
        val virtualNum = dialog.originProductGoods!!.virtual_num
        val virtualFreeNum = dialog.originProductGoods?.virtual_free_num
        ConfigPresenter.kv.encode("KB_NUM_E", virtualFreeNum!! + virtualNum)
        ConfigPresenter.setVipEntrance("recharge_popup_more")
        dialog.updatePayTypeSelection()
        adapter.notifyDataSetChanged()
    }
}
