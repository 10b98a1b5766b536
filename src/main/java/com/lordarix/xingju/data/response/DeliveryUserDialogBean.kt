/*
 * Holds is_pop_login_enabled, false by default, delay_seconds defaulting to 0, and two nullable
 * texts.
 */
package com.lordarix.xingju.data.response

data class DeliveryUserDialogBean(
    var is_pop_login_enabled: Boolean = false,

    var delay_seconds: Long = 0,
    var coins_claiming_title: String? = "",//标题
    var pop_login_background: String? = "",//弹窗背景
)
