/*
 * Binds one product row from its VipGoodsBean. The checked flag drives the selected state of the
 * layout, the texts and the icon background, and it picks the selected or plain badge icon.
 * isCountdownInvalid decides whether that badge comes from the product itself or from its
 * origin_product. The desc text is shown when present, and its digits are summed and divided by
 * the activity's pendingPageType to show a multiple.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.LayoutDialogKanVerticalGoodsItemBinding
import ext.visible
import ext.loadImage

class NewKBRechargeActivityInitGoodsAdapter1(
    private val activity: NewKBRechargeActivity
) : ((com.drake.brv.BindingAdapter.BindingViewHolder) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bind: LayoutDialogKanVerticalGoodsItemBinding =
            holder.getBinding<LayoutDialogKanVerticalGoodsItemBinding>()
        val good = holder.getModel<VipGoodsBean>()
        bind.setVipGoods(good)
        bind.lifecycleOwner = activity

        // An empty or null desc hides the text line.
        if (TextUtils.isEmpty(good.desc)) {
            bind.originalPriceText!!.visible(false)
        } else {
            bind.originalPriceText!!.visible(true)
            bind.originalPriceText!!.text = good.desc
        }

        if (good.checked) {
            // When isCountdownInvalid is true the product's own icon is used. Otherwise the origin
            // product's icon is used, falling back to "0" when it is missing, which is non-empty
            // and so still shows the badge.
            val badgeUrl2 = if (activity.isCountdownInvalid(good)) {
                        good.tag_selected_icon_small_url
                    } else {
                        good.origin_product?.tag_selected_icon_small_url ?: "0"
                    }
            // A null or empty URL hides the badge instead of loading anything.
            if (badgeUrl2.isNullOrEmpty()) {
                bind.badgeImage.visible(false)
            } else {
                bind.badgeImage.visible(true)
                bind.badgeImage.loadImage(badgeUrl2, R.drawable.icon_placeholer_2f)
            }
        } else {
            val badgeUrl1 = if (activity.isCountdownInvalid(good)) {
                        good.tag_icon_small_url
                    } else {
                        good.origin_product?.tag_icon_small_url ?: "0"
                    }
            if (badgeUrl1.isNullOrEmpty()) {
                bind.badgeImage.visible(false)
            } else {
                bind.badgeImage.visible(true)
                bind.badgeImage.loadImage(badgeUrl1, R.drawable.icon_placeholer_2f)
            }
        }

        bind.titleText.text = good.price
        // 设置背景和图标的选中状态
        bind.itemLayout.isSelected = good.checked
        bind.itemLayout.setBorderColor(if (good.checked) {
            Color.parseColor("#00000000")
    } else {
        0
    })
        bind.subtitleText.isSelected = good.checked
        bind.titleText.isSelected = good.checked
        bind.originalPriceText.isSelected = good.checked

        if (good.checked) {
            bind.imageIcon.setBackgroundResource(com.lordarix.xingju.R.drawable.bg_gradient_blue_square)
    } else {
        bind.imageIcon.setBackgroundResource(com.lordarix.xingju.R.drawable.bg_light_blue_square)
    }
        // 从描述中取出数字，与 maxKb 比较后显示倍数
        val sum = good.desc?.let {
            // All digit runs are added, so a desc like "10+5" gives 15, not 105. A desc with no
            // digits gives 0.
            Regex("\\d+").findAll(it).map { match -> match.value.toInt() }.toList().sum()
        }
        Log.i("lordaRixLog", "sum $sum maxKb ${activity.pendingPageType}")
        // The range check rejects a zero or negative pendingPageType, which avoids division by
        // zero, and rejects any value above sum. For example, sum 300 with 100 shows 3, and sum 50
        // with 100 hides the layout.
        if (sum != null && activity.pendingPageType in 1..sum) {
            bind.priceLayout.visibility = View.VISIBLE
            bind.priceText.text = "${(sum / activity.pendingPageType)}"
        } else {
            bind.priceLayout.visibility = View.GONE
        }
    }
}
