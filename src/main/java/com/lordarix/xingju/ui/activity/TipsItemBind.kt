/*
 * Binds one VIP tip row: a 1-based number goes in the first text and the tip in the second. The
 * tip is styled either as agreement links or with a tappable customer-service phrase. The activity
 * is captured so that the customer-service span can reach it.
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
import app.listeners.CustomerServiceSpan
import app.lifecycle.AgreementTextUtils

// 提示item绑定
val NewVipRechargeActivity.TipsItemBind: BindingAdapter.BindingViewHolder.() -> Unit
    get() {
        val activity = this
        return {
            val binding = getBinding<LayoutVipTipsItemBinding>()
            val v: VipTipsBean = getModel()
            // modelPosition is 0-based, so the third tip shows "3.".
            binding.firstTipText.text = "${modelPosition + 1}."

            // Clickable spans only receive taps with link movement set; the highlight color
            // replaces the default tap highlight.
            binding.secondTipText.movementMethod = LinkMovementMethod.getInstance()
            binding.secondTipText.highlightColor = ColorUtils.getColor(R.color.color_transform)
            var content: SpannableStringBuilder = SpannableStringBuilder(v.tip)
            // Agreement names take priority, so a tip naming both an agreement and 联系客服 gets only
            // agreement styling.
            if (v.tip.contains("《会员服务协议》") || v.tip.contains("《自动续费服务协议》") || v.tip.contains("《隐私协议》")) {
                content = AgreementTextUtils.buildAgreementSpannable(v.tip, "#999999")
            } else if (v.tip.contains("联系客服")) {
                // Only the first occurrence of the phrase is styled.
                val index = v.tip.indexOf("联系客服", 0, false)
                // An index of 0 fails this check, so a tip that begins with the phrase stays
                // unstyled.
                if (index > 0) {
                    // index + 4 spans the phrase's four characters; in "请联系客服" the index is 1, so
                    // the span covers 1 to 5.
                    content.setSpan(ForegroundColorSpan(Color.parseColor("#4D4D4D")), index, index + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    content.setSpan(
                        CustomerServiceSpan(
                            this,
                            activity
                        ), index, index + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            binding.secondTipText.text = content
        }
    }
