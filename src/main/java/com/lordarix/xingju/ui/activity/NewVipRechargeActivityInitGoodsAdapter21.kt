/*
 * Binds one VIP goods card in a BindingAdapter list. It first sizes the card from the list length,
 * then chooses price and countdown text, then styles the card as checked or unchecked. The base
 * card width is written to activity.scaleFactor, which every bound holder shares, and is read back
 * when sizing. Price logic branches on origin_product, timeout_seconds and
 * discount_goods_countdown. It writes into the item's value holders, which the layout reads
 * through vipGoods with the activity as lifecycle owner. activity.pendingFlag limits the flip
 * animation to the first card that reaches it.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.isVisible
import bindingadapter.ImageBindingAdapter
import app.listeners.VipGoodsFlipperStopListener
import app.service.CoroutineUtils
import util.Logger2
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.lib.common.ext.smoothScrollToTop
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.LayoutVipGoodsItemBinding

/**
 * itemWidth is used only for the card height, not its width.
 */
class NewVipRechargeActivityInitGoodsAdapter21(
    private val activity: NewVipRechargeActivity,
    private val adapter: BindingAdapter,
    private val itemWidth: Float

) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        var itemBinding = holder.getBinding<LayoutVipGoodsItemBinding>()
        val item = holder.getModel<VipGoodsBean>()
        val position = holder.modelPosition
        // 根据商品数量计算卡片宽度
        when (adapter.models?.size) {
            2 -> {
                activity.scaleFactor = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(40f)) / 2.1f
            }

            1 -> {
                activity.scaleFactor = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(40f)) / 2.1f
            }

            3 -> {
                activity.scaleFactor = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(48f)) / 3.1f
            }

            else -> {
                // If dpToPx(48f) returns 144 on a 1080px screen, four or more goods give (1080 -
                // 144) / 3.4 ≈ 275px. This is narrower than the 312px given for exactly three.
                if ((adapter.models?.size ?: 0) > 3) {
                    activity.scaleFactor = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(48f)) / 3.4f
                }
            }
        }


        // rightIcon starts hidden on every bind, and only the checked branch can show it again.
        itemBinding.rightIcon.isVisible = false
        // 设置商品名称
        itemBinding.descText.text = item.product_name

        // A discounted good has origin_product. The flipper and update_price then depend on
        // timeout_seconds first and discount_goods_countdown second.
        if (item.origin_product != null) {
            item.time_visibility.value = item.discount_goods_countdown > 0
            if (item.timeout_seconds > 0) {
                if (item.discount_goods_countdown > 0) {
                    item.time.value = "限时 ${TimeDateUtils.formatDuration(
                        item.discount_goods_countdown
                    )}"
                    // While the countdown runs, update_price holds the origin product's price and
                    // priceText shows the item's own price.
                    item.update_price.value =
                        item.origin_product?.price
                    itemBinding.priceText.text = item.price
                    // pendingFlag lives on the activity, so only the first card to reach this
                    // point starts flipping. Later binds, including rebinds of the same card, drop
                    // the animations and jump straight to child 1.
                    if (!activity.pendingFlag) {
                        // 设置进入动画
                        val inAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                        )

                        inAnim.duration = 500

                        itemBinding.noticeFlipper.setInAnimation(inAnim)
                        // 设置退出动画
                        val outAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                        )
                        outAnim.duration = 500
                        itemBinding.noticeFlipper.setOutAnimation(outAnim)
                        // The flip interval equals the 500ms in and out animation durations.
                        itemBinding.noticeFlipper.setFlipInterval(500)


                        itemBinding.noticeFlipper.startFlipping()
                        itemBinding.noticeFlipper.setItemChangeListener(
                            VipGoodsFlipperStopListener(
                                itemBinding
                            )
                        )

                        activity.pendingFlag = true
                    } else {
                        itemBinding.noticeFlipper.setInAnimation(null);
                        itemBinding.noticeFlipper.setOutAnimation(null);
                        itemBinding.noticeFlipper.setDisplayedChild(1)
                    }
                } else {
                    // The countdown has reached zero but timeout_seconds is still positive. The
                    // card stops on child 0 and still offers the origin product's price.
                    itemBinding.noticeFlipper.setInAnimation(null);
                    itemBinding.noticeFlipper.setOutAnimation(null);
                    itemBinding.noticeFlipper.stopFlipping()
                    itemBinding.noticeFlipper.setDisplayedChild(0)
                    item.update_price.value =
                        item.origin_product?.price
                }
            } else {
                // timeout_seconds ≤ 0 falls back to the item's own price.
                itemBinding.noticeFlipper.setInAnimation(null);
                itemBinding.noticeFlipper.setOutAnimation(null);
                itemBinding.noticeFlipper.stopFlipping()
                itemBinding.noticeFlipper.setDisplayedChild(0)
                item.update_price.value =
                    item.price
            }
        } else {
            // Without origin_product, a positive limited_time_price_seconds switches to
            // limited_time_price. Otherwise time keeps whatever value it held before.
            item.time_visibility.value = item.limited_time_price_seconds > 0
            item.update_price.value =
                if (item.limited_time_price_seconds > 0) item.limited_time_price else item.price
            itemBinding.noticeFlipper.setInAnimation(null);
            itemBinding.noticeFlipper.setOutAnimation(null);
            itemBinding.noticeFlipper.stopFlipping()
            itemBinding.noticeFlipper.setDisplayedChild(0)
            if (item.limited_time_price_seconds > 0) {
                item.time.value =
                    "限时 ${TimeDateUtils.formatDuration(item.limited_time_price_seconds)}"
            }
        }


        // This runs after the value holders are filled, so the binding sees the values chosen
        // above.
        itemBinding.vipGoods = item
        itemBinding.lifecycleOwner = activity

        // isCurrentPriceValid chooses between the item's own fields and origin_product's fields. A
        // missing origin_product yields "0", which the check below treats as absent.
        val originalPrice = if (activity.isCurrentPriceValid(item)) {
            item.market_price
        } else {
            item.origin_product?.market_price ?: "0"
        }
        // Null, empty and "0" all hide the view; TextUtils.isEmpty accepts null.
        if (!TextUtils.isEmpty(originalPrice) && originalPrice != "0") {

            originalPrice?.let {
                CoroutineUtils.setShown(itemBinding.originalPriceText, true)
                itemBinding.originalPriceText.text = "￥$it"
            }

        } else {

            CoroutineUtils.setShown(itemBinding.originalPriceText, false)
        }

        val daily_price = if (activity.isCurrentPriceValid(item)) {
            item.daily_price
        } else {
            item.origin_product?.daily_price ?: "0"
        }
        // Example: daily_price "0.5" shows "低至0.5/天".
        if (!TextUtils.isEmpty(daily_price) && daily_price != "0") {

            daily_price?.let {
                CoroutineUtils.setShown(itemBinding.unitText, true)
                itemBinding.unitText.text = "低至${it}/天"
            }

        } else {
            CoroutineUtils.setShown(itemBinding.unitText, false)
        }


        // 设置选中状态
        itemBinding.cardLayout.isSelected = item.checked
        itemBinding.tagText.isSelected = item.checked
        itemBinding.nameText.isSelected = item.checked
        itemBinding.originalPriceText.isSelected = item.checked
        itemBinding.unitText.isSelected = item.checked
        itemBinding.badgeText.isSelected = item.checked

        // These params are changed in place and assigned back at the end, and that reassignment
        // applies the new size.
        val params = itemBinding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (item.checked) {

            // Example: scaleFactor 457 and itemWidth 300 give a checked card of 502 × 330px.
            params.width = (activity.scaleFactor * 1.1f).toInt()
            params.height = (itemWidth * 1.1f).toInt()

            itemBinding.leftIcon.isVisible = false


            itemBinding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            // 1. 屏幕中心的 x 坐标减去 16dp
            val screenCenterX = ScreenUtils.getScreenWidth() / 2.0 - Logger2.dpToPxInt(16)

            // 2. 计算让选中项居中所需的滚动偏移
            val targetScrollXF =
                screenCenterX - (activity.scaleFactor * 1.1f / 2.0f)
            // 3. 转为整数
            val targetScrollX = targetScrollXF.toInt()
            // Every bind of a checked card scrolls the list. For example, 1080 / 2 − 48 = 492,
            // then 492 − 502 / 2 = 241 as the offset.
            activity.binding.benefitRecyclerView.smoothScrollToTop(
                position,
                targetScrollX
            )
            var marginParams = itemBinding.descText.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = Logger2.dpToPxInt(24)
            itemBinding.descText.layoutParams = marginParams
            // The border colour is fully transparent in both the checked and unchecked states.
            itemBinding.cardLayout.setBorderColor(Color.parseColor("#00000000")) // 透明边框
            // A checked card uses tag_selected_icon_url in rightIcon, and an unchecked card uses
            // tag_icon_url in leftIcon. A null or empty URL hides that icon.
            val tag = if (activity.isCurrentPriceValid(item)) {
                item.tag_selected_icon_url
            } else {
                item.origin_product?.tag_selected_icon_url ?: "0"
            }
            if (tag.isNullOrEmpty()) {
                CoroutineUtils.setVisible(itemBinding.rightIcon, false)
            } else {
                CoroutineUtils.setVisible(itemBinding.rightIcon, true)
                ImageBindingAdapter.loadImage(
                    itemBinding.rightIcon,
                    tag,
                    R.drawable.common_background_placeholder_rectangle,
                    28
                )
            }
        } else {
            // 1. 宽度和高度恢复为未选中尺寸
            params.width = (activity.scaleFactor).toInt()
            // An unchecked card returns to the base size, e.g. 457 × 300px, and to 14sp text with
            // a 20dp top margin.
            params.height = (itemWidth).toInt()

            itemBinding.rightIcon.isVisible = false
            itemBinding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            // 2. 恢复 topMargin (20dp)
            var marginParams = itemBinding.descText.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = Logger2.dpToPxInt(20)
            itemBinding.descText.layoutParams = marginParams
            itemBinding.cardLayout.setBorderColor(Color.TRANSPARENT) // 透明边框

            val tag = if (activity.isCurrentPriceValid(item)) {
                item.tag_icon_url
            } else {
                item.origin_product?.tag_icon_url ?: "0"
            }
            if (tag.isNullOrEmpty()) {
                CoroutineUtils.setVisible(itemBinding.leftIcon, false)
            } else {
                CoroutineUtils.setVisible(itemBinding.leftIcon, true)
                ImageBindingAdapter.loadImage(
                    itemBinding.leftIcon,
                    tag,
                    R.drawable.common_badge_member_profile,
                    28
                )
            }


        }
        // Without this reassignment the width and height changes above would not take effect on
        // the card.
        itemBinding.cardLayout.layoutParams = params

    }
}
