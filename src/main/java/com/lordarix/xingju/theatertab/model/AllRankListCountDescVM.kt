/*
 * Holds one count tag's text, its optional icon URL and its label, fill and border colors.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListCountDescVM(
    val countDesc: String?,
    // 标签字体颜色
    val countDescLabelColor: Int,
    // 标签背景颜色
    val countDescBgColor: Int,
    // 标签边框颜色
    val countDescStrokeColor: Int,
    val countDescIconUrl: String?
)
