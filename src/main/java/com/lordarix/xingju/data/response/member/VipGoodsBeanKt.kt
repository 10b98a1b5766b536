/*
 * Extension functions on VipGoodsBean that turn its description data into a styled tip for a
 * TextView, and map its pay method to a numeric code. The two tip builders run the same logic and
 * differ only in whether they read brief_richdesc or rich_desc. Each returns an immutable
 * SpannedString for the caller to set. The TextView is touched only to hide it when there is no
 * text, and nothing here sets it visible again.
 */
package com.lordarix.xingju.data.response.member

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

/**
 * 构建带高亮的自动续费提示文本
 * 
 * 使用 brief_richdesc 的 text，没有时使用 desc；文本中包含高亮文本时加上高亮颜色，文本为空时隐藏 textView
 * 
 */
fun VipGoodsBean.buildAutoTipAtDialog(textView: TextView): SpannedString {
    val builder = SpannableStringBuilder()
    
    // 获取高亮文本，优先使用后端返回的 highlight_text，否则使用"自动续费"作为默认值
    val highlightText = this.brief_richdesc?.highlight_text ?: "自动续费"
    
    // 获取文本内容，优先使用 brief_richdesc.text，否则使用 desc
    val tipText = this.brief_richdesc?.text ?: this.desc
    
    // 检查文本中是否包含高亮文本，如果包含则构建高亮效果
    if (tipText != null && tipText.contains(highlightText)) {
        // indexOf finds only the first match, so later repeats stay unstyled. Example: tip
        // "每月自动续费" with highlight "自动续费" gives start 2 and end 6.
        val start = tipText.indexOf(highlightText)
        val end = start + highlightText.length
        val colorStr = this.brief_richdesc?.color ?: "#ED5533"
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // backend color fails the whole call.
        val color = Color.parseColor(colorStr)
        builder.append(tipText)
        builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A scale of 1.0f leaves the highlighted text at its normal size.
        builder.setSpan(RelativeSizeSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (tipText.isNullOrEmpty()) {
        // 如果文本内容为空，隐藏提示
        textView.visibility = View.GONE
        builder.append("")
    } else {
        // 如果文本中不包含高亮文本，只显示文本内容，不添加高亮
        builder.append(tipText)
    }
    // Copying into SpannedString gives an immutable result, so later edits to builder cannot
    // change it.
    return SpannedString(builder)
}

/**
 * 构建带高亮的自动续费提示文本
 * 
 * 使用 rich_desc 而不是 brief_richdesc，rich_desc 没有 text 时使用 desc
 * 
 */
fun VipGoodsBean.buildAutoTipAtVip(textView: TextView): SpannedString {
    // This mirrors buildAutoTipAtDialog step for step, including its first-match highlighting and
    // the color fallback.
    val builder = SpannableStringBuilder()
    
    // 获取高亮文本，优先使用后端返回的 highlight_text，否则使用"自动续费"作为默认值
    val highlightText = this.rich_desc?.highlight_text ?: "自动续费"
    
    // 获取文本内容，优先使用 rich_desc.text，否则使用 desc
    val tipText = this.rich_desc?.text ?: this.desc
    
    // 检查文本中是否包含高亮文本，如果包含则构建高亮效果
    if (tipText != null && tipText.contains(highlightText)) {
        val start = tipText.indexOf(highlightText)
        val end = start + highlightText.length
        val colorStr = this.rich_desc?.color ?: "#ED5533"
        val color = Color.parseColor(colorStr)
        builder.append(tipText)
        builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(RelativeSizeSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (tipText.isNullOrEmpty()) {
        // 如果文本内容为空，隐藏提示
        textView.visibility = View.GONE
        builder.append("")
    } else {
        // 如果文本中不包含高亮文本，只显示文本内容，不添加高亮
        builder.append(tipText)
    }
    return SpannedString(builder)
}

/**
 * Only WECHAT maps to 1. Every other value, including null, maps to 2.
 */
fun VipGoodsBean.buildPayMethod(): Int {
    return if (this.pay_method == PayMethod.WECHAT) 1 else 2
}
