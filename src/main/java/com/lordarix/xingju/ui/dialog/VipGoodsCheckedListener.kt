/*
 * Reacts to a goods item's checked change. It records the item, picks the goods whose prices
 * apply, writes the dialog's main price and saved amount, refreshes the pay type and rebinds every
 * card.
 */
package com.lordarix.xingju.ui.dialog

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import app.vip.VipUtils

class VipGoodsCheckedListener(val adapter: BindingAdapter, val dialog: NewVipRechargeDialog) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        val goods = adapter.getModel<VipGoodsBean>(p1)
        // Uncheck calls also reach here, so originProductGoods ends up as whichever item was
        // reported last.
        goods.checked = p2
        // Outside the countdown the item itself supplies the prices; inside it the origin product
        // does. That goods can be null, which leaves the price text null.
        dialog.originProductGoods = if (NewVipRechargeDialog.isNotInCountdown(goods)) {
            goods
        } else {
            goods.origin_product
        }

        // A positive limited-time seconds value selects the limited-time price and saved amount;
        // otherwise the regular ones are used.
        if ((dialog.originProductGoods?.limited_time_price_seconds ?: 0L) > 0) {
            dialog.binding.tvPrice.text = dialog.originProductGoods?.limited_time_price
            VipUtils.setHighlightedText(
                dialog.binding.tvSavePrice,
                dialog.originProductGoods?.limited_time_amount_saved,
                Color.parseColor("#FFDB27"),
                12, false, 112
            )
        } else {
            dialog.binding.tvPrice.text = dialog.originProductGoods?.price
            VipUtils.setHighlightedText(
                dialog.binding.tvSavePrice,
                dialog.originProductGoods?.amount_saved,
                Color.parseColor("#FFDB27"),
                12, false, 112
            )
        }
        // Visibility depends only on amount_saved being exactly empty, whichever saved text was
        // set above.
        if (dialog.originProductGoods?.amount_saved == "") {
            dialog.binding.tvSavePrice.visibility = View.GONE
        } else {
            dialog.binding.tvSavePrice.visibility = View.VISIBLE
        }
        dialog.updatePayTypeSelection()
        // The full rebind lets BindVipGoodsItem redraw the selection look and the centring scroll
        // on every card.
        adapter.notifyDataSetChanged()
    }

}
