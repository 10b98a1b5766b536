/*
 * Mutable stage entry with cash amount, description, state and an ad flag.
 */
package com.lordarix.xingju.data.response

data class WithDrawSubStageInfo(
    var stage: Int = 0,
    var cash_amount: Double = 0.0,
    var desc: String? = null,
    var state: Int = 0,

    // 选择时的文案
    var selected_text: String?,

    var is_show_ad: Boolean = false,
)
