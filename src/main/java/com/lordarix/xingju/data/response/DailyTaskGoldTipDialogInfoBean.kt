/*
 * Holds a coin value, a pop flag and three nullable texts.
 */
package com.lordarix.xingju.data.response

data class DailyTaskGoldTipDialogInfoBean(
    val coin_val: Int,
    val is_pop: Boolean,
    val title: String?,
    val subTitle: String?,
    val prize_text_prefix: String?
)
