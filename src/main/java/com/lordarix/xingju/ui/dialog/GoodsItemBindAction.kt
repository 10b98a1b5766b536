/*
 * Binds one goods row from its VipGoodsBean: the description, a tag icon chosen by checked and
 * countdown state, the price, the selected-state styling and a ratio badge. The binding is created
 * once per holder through the generated static bind method and cached on holder.viewBinding for
 * later binds. The selection handler calls notifyDataSetChanged, which rebinds every row, so all
 * styling that depends on the checked state is worked out again here each time.
 */
package com.lordarix.xingju.ui.dialog

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import bindingadapter.ImageBindingAdapter
import app.service.CoroutineUtils
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.LayoutDialogVipGoodsItem2Binding
import com.lordarix.xingju.R

internal class GoodsItemBindAction(private val dialog: NewVipRechargeDialog) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Reuse the cached item binding, or bind the item view once and cache it on the holder
        val binding = holder.viewBinding as LayoutDialogVipGoodsItem2Binding?
            ?: (LayoutDialogVipGoodsItem2Binding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as LayoutDialogVipGoodsItem2Binding).also { holder.viewBinding = it }
        // Every model in this adapter must be a VipGoodsBean, or this cast throws.
        val bean = holder.getModel<Any>() as VipGoodsBean
        binding.setBean(bean)
        // Ties the row's data binding to the dialog's lifecycle.
        binding.lifecycleOwner = dialog
        // A null or empty desc hides tvDesc.
        if (TextUtils.isEmpty(bean.desc)) {
            CoroutineUtils.setVisible(binding.tvDesc, false)
        } else {
            CoroutineUtils.setVisible(binding.tvDesc, true)
            binding.tvDesc.text = bean.desc
        }
        // The tag icon comes from the goods itself, or from its original product while a countdown runs
        if (bean.checked) {
            val url = if (NewVipRechargeDialog.isNotInCountdown(bean)) {
                bean.tag_selected_icon_small_url
            } else {
                bean.origin_product?.tag_selected_icon_small_url ?: "0"
            }
            // A null or empty URL takes the setShown(false) branch and loads nothing.
            if (url.isNullOrEmpty()) {
                CoroutineUtils.setShown(binding.ivCheck, false)
            } else {
                CoroutineUtils.setShown(binding.ivCheck, true)
                ImageBindingAdapter.loadImage(binding.ivCheck, url, R.drawable.shape_charge_kan_bestow_item_bg2, 28)
            }
        } else {
            val url2 = if (NewVipRechargeDialog.isNotInCountdown(bean)) {
                bean.tag_icon_small_url
            } else {
                bean.origin_product?.tag_icon_small_url ?: "0"
            }
            if (url2.isNullOrEmpty()) {
                CoroutineUtils.setShown(binding.ivCheck, false)
            } else {
                CoroutineUtils.setShown(binding.ivCheck, true)
                ImageBindingAdapter.loadImage(binding.ivCheck, url2, R.drawable.shape_charge_kan_bestow_item_bg2, 28)
            }
        }
        binding.tvOriginalPrice.text = bean.price
        binding.itemLayout.isSelected = bean.checked
        // Checked rows get a hex border colour, and the colour 0 leaves unchecked rows
        // transparent.
        binding.itemLayout.setBorderColor(if (bean.checked) Color.parseColor("#F7C983") else 0)
        // tvPrice, tvOriginalPrice and tvDesc follow the row's checked state through isSelected,
        // so their selectors can restyle them.
        binding.tvPrice.isSelected = bean.checked
        binding.tvOriginalPrice.isSelected = bean.checked
        binding.tvDesc.isSelected = bean.checked
        if (bean.checked) {
            binding.ivCover.setBackgroundResource(R.drawable.icon_vipcard_bg2)
        } else {
            binding.ivCover.setBackgroundResource(R.drawable.icon_vipcard_bg)
        }
        // Adds up every run of digits in desc: "300 coins + 50 bonus" gives 350, and a null desc
        // gives null.
        val sum = bean.desc?.let { Regex("\\d+").findAll(it).map { match -> match.value.toInt() }.toList().sum() }
        // Logs the sum and maxKb under the lordaRixLog tag on every bind.
        Log.i("lordaRixLog", "sum " + sum + " maxKb " + dialog.maxKb)
        // Show how many times maxKb fits into the summed coins, when maxKb is between 1 and the sum
        if (sum != null && dialog.maxKb in 1..sum) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            binding.layoutPrice.visibility = 0
            // This is integer division: a sum of 350 with maxKb 100 shows 3.
            binding.tvTag.text = (sum / dialog.maxKb).toString()
        } else {
            binding.layoutPrice.visibility = 8
        }
    }
}
