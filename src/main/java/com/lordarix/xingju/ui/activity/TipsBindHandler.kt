/*
 * Binds one tip row: it numbers the row, then styles the tip text either as agreement links, as
 * plain text, or with a tappable phone number.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipTipsBean
import com.lordarix.xingju.databinding.LayoutVipTipsItemBinding
import app.lifecycle.AgreementTextUtils

class TipsBindHandler(
    private val activity: NewKBRechargeActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = holder.getBinding<LayoutVipTipsItemBinding>()
        val bean = holder.getModel<VipTipsBean>()
        // Numbering is 1-based, so the item at position 0 shows "1.".
        itemBinding.firstTipText.text = "${holder.modelPosition + 1}."
        // Without LinkMovementMethod the ClickableSpans set below would not receive taps; the
        // transparent highlight hides the tap background.
        itemBinding.secondTipText.movementMethod = LinkMovementMethod.getInstance()
        itemBinding.secondTipText.highlightColor = ColorUtils.getColor(R.color.transparent)
        val spannableString =
            when {
                // Any of these five bracketed titles sends the whole tip to AgreementTextUtils
                // with a link colour. This branch is checked first, so a tip that also holds the
                // phone number gets no phone span.
                bean.tip.contains("《会员服务协议》") || bean.tip.contains("《自动续费服务协议》") || bean.tip.contains("《隐私政策》") || bean.tip.contains(
                    "《用户协议》"
                ) || bean.tip.contains("《充值协议》") -> {
                    AgreementTextUtils.buildAgreementSpannable(bean.tip, "#01A9F5")
                }

                !bean.tip.contains("400-000-0000") -> {
                    SpannableStringBuilder(bean.tip)
                }

                else -> {
                    val spannable = SpannableStringBuilder(bean.tip)
                    // Only the first occurrence is styled. Both spans cover 12 characters, the
                    // length of "400-000-0000", so colour and click area match the number exactly.
                    val startIndex = bean.tip.indexOf("400-000-0000")
                    if (startIndex > 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#4D4D4D")),
                            startIndex,
                            startIndex + 12,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannable.setSpan(
                            TipsClickableSpan(activity),
                            startIndex,
                            startIndex + 12,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    spannable
                }
            }
        itemBinding.secondTipText.text = spannableString
    }
}
