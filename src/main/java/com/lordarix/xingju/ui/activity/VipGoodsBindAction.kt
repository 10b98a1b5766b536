/*
 * Binds one VIP goods card in a BRV list: it reuses or creates the item view binding, sets the
 * shared card width in activity.itemScale from the model count, and picks the price, countdown
 * text and flipper state from origin_product, timeout_seconds and the countdown fields. It then
 * sizes and styles the card by its checked state, and scrolls the list for the checked card.
 * activity.pendingFlag is shared by all cards, so the flipper animation is set up only while that
 * flag is false. activity.isCountdownInvalid decides whether the item or its origin_product
 * supplies the market price, daily price and tag icon.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.lib.common.ext.smoothScrollToTop
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding
import com.lordarix.xingju.databinding.LayoutVipGoodsItemBinding
import util.Logger2
import bindingadapter.ImageBindingAdapter
import kotlin.jvm.internal.Lambda
import app.listeners.VipGoodsFlipperListener
import app.service.CoroutineUtils

internal class VipGoodsBindAction(
    private val activity: NewKBRechargeActivity,
    private val adapter: BindingAdapter,
    private val itemHeight: Float
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        // The holder is cast without a check, so this action fits only an adapter whose holders
        // are BindingViewHolder.
        val vh = obj as BindingAdapter.BindingViewHolder
        // A recycled holder keeps the binding stored on it; only the first bind of a view calls
        // bind() and caches the result on the holder.
        val binding = vh.viewBinding as LayoutVipGoodsItemBinding?
            ?: LayoutVipGoodsItemBinding.bind(vh.itemView).also {
                vh.viewBinding = it
            }

        val item = vh.getModel<Any>() as VipGoodsBean
        vh.modelPosition
        //按商品数量计算卡片宽度
        when (adapter.models?.size) {
            2 -> activity.itemScale = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(40f)) / 2.1f
            1 -> activity.itemScale = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(40f)) / 2.1f
            3 -> activity.itemScale = (ScreenUtils.getScreenWidth() - Logger2.dpToPx(48f)) / 3.1f
            else -> if ((adapter.models?.size ?: 0) > 3) activity.itemScale =
                (ScreenUtils.getScreenWidth() - Logger2.dpToPx(48f)) / 3.4f
        }
        binding.rightIcon.visibility = View.GONE
        //设置内容
        binding.descText.text = item.product_name
        if (item.origin_product != null) {
            //有原始套餐时按倒计时状态切换价格与限时文案
            item.time_visibility.value = item.discount_goods_countdown > 0
            if (item.timeout_seconds > 0) {
                if (item.discount_goods_countdown > 0) {
                    item.time.value =
                        "限时 ${TimeDateUtils.formatDuration(item.discount_goods_countdown)}"
                    // While the discount runs, update_price holds the origin product's price and
                    // priceText shows the item's own price.
                    item.update_price.value = item.origin_product?.price
                    binding.priceText.text = item.price

                    // The flag is set to true below, so only the first card bound during a running
                    // countdown starts the animated flipper. Later binds jump to the second child
                    // with no animation.
                    if (!activity.pendingFlag) {
                        //首次绑定时启动翻转动画
                        val slideInAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f,  // 从底部开始
                            Animation.RELATIVE_TO_SELF, 0f   // 到中间
                        ).apply {
                            duration = 500 // 动画持续时间（毫秒）
                        }
                        binding.noticeFlipper.inAnimation = slideInAnimation

                        val slideOutAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,   // 从中间开始
                            Animation.RELATIVE_TO_SELF, -1f  // 到顶部
                        ).apply {
                            duration = 500 // 动画持续时间（毫秒）
                        }
                        binding.noticeFlipper.outAnimation = slideOutAnimation

                        // Each flip comes every 500 ms, which is also the length of each slide
                        // animation.
                        binding.noticeFlipper.setFlipInterval(500)
                        binding.noticeFlipper.startFlipping()
                        binding.noticeFlipper.setItemChangeListener(VipGoodsFlipperListener(binding))
                        activity.pendingFlag = true
                    } else {
                        //后续直接赋值无动画
                        binding.noticeFlipper.inAnimation = null
                        binding.noticeFlipper.outAnimation = null
                        binding.noticeFlipper.displayedChild = 1
                    }
                } else {
                    // 不显示倒计时和限时文案
                    binding.noticeFlipper.inAnimation = null
                    binding.noticeFlipper.outAnimation = null
                    binding.noticeFlipper.stopFlipping()
                    binding.noticeFlipper.displayedChild = 0
                    item.update_price.value = item.origin_product?.price
                }
            } else {
                // 不显示倒计时和限时文案
                binding.noticeFlipper.inAnimation = null
                binding.noticeFlipper.outAnimation = null
                binding.noticeFlipper.stopFlipping()
                binding.noticeFlipper.displayedChild = 0
                item.update_price.value = item.price
            }

        } else {
            //无原始套餐时按限时价格展示
            item.time_visibility.value = item.limited_time_price_seconds > 0
            item.update_price.value = if (item.limited_time_price_seconds > 0) {
                item.limited_time_price
            } else {
                item.price
            }

            binding.noticeFlipper.inAnimation = null
            binding.noticeFlipper.outAnimation = null
            binding.noticeFlipper.stopFlipping()
            binding.noticeFlipper.displayedChild = 0
            if (item.limited_time_price_seconds > 0) {
                item.time.value =
                    "限时 ${TimeDateUtils.formatDuration(item.limited_time_price_seconds)}"
            }
        }

        // Data binding needs the lifecycle owner to observe the holders such as time and
        // update_price, which were set above.
        binding.setVipGoods(item)
        binding.lifecycleOwner = activity
        // The "0" fallback applies only in the origin_product branch. A null origin market price
        // therefore hides the view, as an empty value does below.
        val marketP =
            if (!activity.isCountdownInvalid(item)) item.origin_product?.market_price
                ?: "0" else item.market_price
        // For example, a price of "39.9" shows as "￥39.9"; "" or "0" hides the view.
        if (!TextUtils.isEmpty(marketP) && marketP != "0") {
            CoroutineUtils.setVisible(binding.originalPriceText, true)
            binding.originalPriceText.text = "￥$marketP"
        } else {
            CoroutineUtils.setVisible(binding.originalPriceText, false)
        }
        val dayPrice =
            if (!activity.isCountdownInvalid(item)) item.origin_product?.daily_price
                ?: "0" else item.daily_price
        if (!TextUtils.isEmpty(dayPrice) && dayPrice != "0") {
            CoroutineUtils.setVisible(binding.unitText, true)
            binding.unitText.text = "低至${dayPrice}/天"
        } else {
            CoroutineUtils.setVisible(binding.unitText, false)
        }
        // The selected state lets each view's own selector drawables or colours follow the checked
        // state.
        binding.cardLayout.isSelected = item.checked
        binding.tagText.isSelected = item.checked
        binding.tagText.isSelected = item.checked
        binding.nameText.isSelected = item.checked
        binding.originalPriceText.isSelected = item.checked
        binding.unitText.isSelected = item.checked
        binding.badgeText.isSelected = item.checked
        //内容和边框
        val params = binding.cardLayout.layoutParams as MarginLayoutParams
        // The if-expression yields the tag icon URL chosen by its last line. The checked card is
        // also made 10% larger, so an itemScale of 275 gives a width of 302.
        val lpTags = if (item.checked) {
            params.width = (activity.itemScale * 1.1f).toInt();
            params.height = (itemHeight * 1.1f).toInt()
            binding.leftIcon.visibility = View.GONE
            binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            // The offset is half the screen minus 16 dp, minus half of the enlarged card. On a
            // 1080 px screen where 16 dp is 48 px, that is 492 - 151 ≈ 341, and it goes to
            // smoothScrollToTop with this position.
            val lpLetf = ScreenUtils.getScreenWidth() / 2.0 - Logger2.dpToPxInt(16)
            val scroll =
                lpLetf - activity.itemScale * 1.1f / 2
            val rv = (activity.binding as ActivityNewKbRechargeBinding).payMethodList
            rv.smoothScrollToTop(vh.modelPosition, scroll.toInt())
            val lp = binding.descText.layoutParams as MarginLayoutParams
            lp.topMargin = Logger2.dpToPxInt(24)
            binding.descText.layoutParams = lp
            binding.cardLayout.setBorderColor(Color.parseColor("#00000000"))

            // The "0" fallback covers only a null origin_product icon. Because it is not empty,
            // the icon branch below runs for it.
            if (activity.isCountdownInvalid(item)) item.tag_selected_icon_url else item.origin_product?.tag_selected_icon_url
                ?: "0"
        } else {
            params.width = activity.itemScale.toInt();
            params.height = itemHeight.toInt()
            binding.rightIcon.visibility = View.GONE
            binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            val lp = binding.descText.layoutParams as MarginLayoutParams
            lp.topMargin = Logger2.dpToPxInt(20)
            binding.descText.layoutParams = lp
            binding.cardLayout.setBorderColor(0)

            if (activity.isCountdownInvalid(item)) item.tag_icon_url else item.origin_product?.tag_icon_url
                ?: "0"
        }

        // A checked card uses the right icon and an unchecked card uses the left one. Each has its
        // own placeholder drawable.
        if (item.checked) {
            if (lpTags.isNullOrEmpty()) {
                CoroutineUtils.setShown(binding.rightIcon, false)
            } else {
                CoroutineUtils.setShown(binding.rightIcon, true)
                ImageBindingAdapter.loadImage(
                    binding.rightIcon, lpTags,
                    R.drawable.default_empty_image, 28
                )
            }
        } else {
            if (lpTags.isNullOrEmpty()) {
                CoroutineUtils.setShown(binding.leftIcon, false)
            } else {
                CoroutineUtils.setShown(binding.leftIcon, true)
                ImageBindingAdapter.loadImage(
                    binding.leftIcon, lpTags,
                    R.drawable.default_empty_image_2, 28
                )
            }
        }
        // params was changed in place above; assigning it back makes the view lay out again with
        // the new width and height.
        binding.cardLayout.layoutParams = params
        // Unit fills the Any return type of the lambda interface.
        return Unit
    }

}
