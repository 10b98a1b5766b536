/*
 * Binds one VIP goods card in the recharge dialog's goods list: it sizes the card from the screen
 * width and the item count, then chooses the prices and time label to show. The choice rests on
 * origin_product, timeout_seconds, discount_goods_countdown and limited_time_price_seconds. It
 * drives a two-child view flipper whose one-time animation is guarded by the dialog's shared
 * flipperStarted flag. Struck and per-day prices, badge icons and the selected look all come from
 * the same countdown test. A checked card also scrolls the dialog's goods list so that the card is
 * centred.
 */
package com.lordarix.xingju.ui.dialog

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.lib.common.ext.smoothScrollToTop
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.LayoutDialogVipGoodsItemBinding
import ext.loadImage
import util.Logger2
import views.setVisible

/**
 * Runs as the adapter's onBind block. The adapter supplies the item count for sizing, and the
 * dialog supplies the flip flag, the lifecycle owner and the goods RecyclerView.
 */
class BindVipGoodsItem(val adapter: BindingAdapter, val dialog: NewVipRechargeDialog) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val binding = p1.getBinding<LayoutDialogVipGoodsItemBinding>()
        val model = p1.getModel<VipGoodsBean>()
        // Width stays 0 when the adapter has no models. For example, with a 1080 px screen where
        // dp2px(68f) is 204, one or two items give (1080 - 204) / 2 = 438 px each, and three or
        // more with dp2px(80f) at 240 give 280 px.
        var itemWidth = 0f
        if (adapter.models?.size == 2) {
            itemWidth = (ScreenUtils.getScreenWidth() - Logger2.dp2px(68f)) / 2f
        } else if (adapter.models?.size == 1) {
            itemWidth = (ScreenUtils.getScreenWidth() - Logger2.dp2px(68f)) / 2f
        } else if ((adapter.models?.size ?: 0) >= 3) {
            itemWidth = (ScreenUtils.getScreenWidth() - Logger2.dp2px(80f)) / 3f
        }
        // height follows a 102:124 ratio of a three-column item width
        val itemHeight = (ScreenUtils.getScreenWidth() - Logger2.dp2px(72f)) / 3f / 102 * 124
        // The height does not depend on the item count. For example, (1080 - 216) / 3 = 288, and
        // 288 / 102 * 124 ≈ 350 px, so every card has the same height.
        val layoutParams = binding.itemLayout.layoutParams
        layoutParams.width = itemWidth.toInt()
        layoutParams.height = itemHeight.toInt()
        binding.itemLayout.layoutParams = layoutParams
        binding.tvTag.text = model.product_name
        // Goods linked to an origin product are priced by their countdown fields. Goods without
        // one are priced by their own limited-time seconds.
        if (model.origin_product != null) {
            // The time label is visible only while the discount countdown is positive, even when
            // timeout_seconds is set.
            model.time_visibility.value = model.discount_goods_countdown > 0
            if (model.timeout_seconds > 0) {
                if (model.discount_goods_countdown > 0) {
                    // During the countdown, the time label shows the formatted remaining duration
                    // and update_price takes the origin product's price.
                    model.time.value = "限时 " +
                            TimeDateUtils.formatDuration(model.discount_goods_countdown)
                    model.update_price.value = model.origin_product?.price

                    binding.tvPrice.text = model.price
                    // Animations are cleared before child 0 is set, so a reused view jumps
                    // straight to the first face without sliding.
                    binding.viewFlipper.inAnimation = null
                    binding.viewFlipper.outAnimation = null
                    binding.viewFlipper.displayedChild = 0
                    // the flip animation is only started once per dialog
                    if (!dialog.flipperStarted) {
                        // The incoming face slides up from one full height below into place, and
                        // the outgoing face slides up by one height.
                        val inAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                        )
                        inAnim.duration = 500
                        binding.viewFlipper.inAnimation = inAnim
                        val outAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                        )
                        outAnim.duration = 500
                        binding.viewFlipper.outAnimation = outAnim
                        binding.viewFlipper.setFlipInterval(500)
                        binding.viewFlipper.startFlipping()
                        // When child 0 is shown, its in-animation is swapped for
                        // translateAnimationStay. When child 1 arrives, flipping stops and child 1
                        // is pinned, so the card flips once and then stays on the second face.
                        binding.viewFlipper.setItemChangeListener {
                            when (binding.viewFlipper.displayedChild) {
                                0 -> {
                                    val inAnim = binding.viewFlipper.translateAnimationStay()
                                    binding.viewFlipper.inAnimation = inAnim
                                }

                                1 -> {
                                    binding.viewFlipper.stopFlipping()
                                    binding.viewFlipper.displayedChild = 1
                                }
                            }
                        }
                        dialog.flipperStarted = true
                    } else {
                        // Once any card has started the flip, later binds show child 1 directly
                        // with no animation.
                        binding.viewFlipper.inAnimation = null
                        binding.viewFlipper.outAnimation = null
                        binding.viewFlipper.displayedChild = 1
                    }
                } else {
                    model.update_price.value = model.origin_product?.price
                    if (model.show_animation == true) {
                        binding.tvPrice.text = model.update_price.value
                        NewVipRechargeDialog.startFlipAnimation(dialog, binding)
                    } else {
                        binding.viewFlipper.inAnimation = null
                        binding.viewFlipper.outAnimation = null
                        binding.viewFlipper.displayedChild = 0
                    }
                }
            } else {
                // Without a timeout the card uses its own price even though an origin product
                // exists.
                model.update_price.value = model.price
                if (model.show_animation == true) {
                    binding.tvPrice.text = model.update_price.value
                    NewVipRechargeDialog.startFlipAnimation(dialog, binding)
                } else {
                    binding.viewFlipper.inAnimation = null
                    binding.viewFlipper.outAnimation = null
                    binding.viewFlipper.displayedChild = 0
                }
            }
        } else {
            model.time_visibility.value = model.limited_time_price_seconds > 0
            // For example, with limited_time_price_seconds of 3600 the card shows
            // limited_time_price and a visible time label. With 0 it falls back to price and the
            // label is hidden.
            model.update_price.value = if (model.limited_time_price_seconds > 0) {
                model.limited_time_price
            } else {
                model.price
            }
            if (model.show_animation == true) {
                binding.tvPrice.text = model.update_price.value
                NewVipRechargeDialog.startFlipAnimation(dialog, binding)
            } else {
                binding.viewFlipper.inAnimation = null
                binding.viewFlipper.outAnimation = null
                binding.viewFlipper.displayedChild = 0
            }
            if (model.limited_time_price_seconds > 0) {
                model.time.value = "限时 " +
                        TimeDateUtils.formatDuration(model.limited_time_price_seconds)
            }
        }
        // The bean is assigned after the value holders are updated. The dialog as lifecycle owner
        // lets the layout observe time, time_visibility and update_price.
        binding.bean = model
        binding.lifecycleOwner = dialog
        // Outside the countdown the card's own market price is struck through, and inside it the
        // origin product's is. An empty or "0" value hides the view.
        val strike_price = if (NewVipRechargeDialog.isNotInCountdown(model)) {
            model.market_price
        } else {
            model.origin_product?.market_price ?: "0"
        }
        if (!TextUtils.isEmpty(strike_price) && strike_price != "0") {
            binding.tvStrikePrice.setVisible(true)
            binding.tvStrikePrice.text = "\uffe5${strike_price}"
        } else {
            binding.tvStrikePrice.setVisible(false)
        }
        // The per-day price follows the same countdown rule and the same empty-or-"0" hiding rule.
        val lowest_price = if (NewVipRechargeDialog.isNotInCountdown(model)) {
            model.daily_price
        } else {
            model.origin_product?.daily_price ?: "0"
        }
        if (!TextUtils.isEmpty(lowest_price) && lowest_price != "0") {
            binding.tvTime.setVisible(true)
            binding.tvTime.text = "低至${lowest_price}/天"
        } else {
            binding.tvTime.setVisible(false)
        }
        // Every text view and the card mirror the checked flag, and only a checked card gets a
        // coloured border.
        binding.itemLayout.isSelected = model.checked
        binding.itemLayout.setBorderColor(
            if (model.checked) Color.parseColor("#F7C983") else Color.TRANSPARENT
        )
        binding.tvDesc.isSelected = model.checked
        binding.tvName.isSelected = model.checked
        binding.tvStrikePrice.isSelected = model.checked
        binding.tvUpdatePrice.isSelected = model.checked
        binding.tvTime.isSelected = model.checked

        // A checked card hides ivBadge and shows the selected tag icon in ivIcon. An unchecked
        // card does the opposite, so at most one of the two image views is visible.
        if (model.checked) {
            binding.ivBadge.visibility = View.GONE
            val bangIcon = if (NewVipRechargeDialog.isNotInCountdown(model)) {
                model.tag_selected_icon_small_url
            } else {
                model.origin_product?.tag_selected_icon_small_url ?: "0"
            }
            if (bangIcon.isNullOrEmpty()) {
                binding.ivIcon.setVisible(false)
            } else {
                binding.ivIcon.setVisible(true)
                loadImage(binding.ivIcon, bangIcon, R.mipmap.ic_vip_tag_selected_default, 28)
            }

            // offset that centres the selected item in the goods list
            val scrollX = ScreenUtils.getScreenWidth() / 2.0 -
                    Logger2.dp2pxInt(28) - (itemWidth * 1f / 2f)
            dialog.binding.rvGoods.smoothScrollToTop(
                p1.modelPosition,
                scrollX.toInt()
            )
        } else {
            binding.ivIcon.visibility = View.GONE
            val bangIcon = if (NewVipRechargeDialog.isNotInCountdown(model)) {
                model.tag_icon_small_url
            } else {
                model.origin_product?.tag_icon_small_url ?: "0"
            }
            if (bangIcon.isNullOrEmpty()) {
                binding.ivBadge.setVisible(false)
            } else {
                binding.ivBadge.setVisible(true)
                loadImage(binding.ivBadge, bangIcon, R.mipmap.icon_vip_tag_default, 28)
            }
        }
    }
}
