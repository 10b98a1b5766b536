/*
 * Holds a show flag, an integer cash amount and optional withdrawal text.
 */
package com.lordarix.xingju.data.response

data class NewUserRedPacketDialogInfo(
    val is_show: Boolean,
    val cash_val: Int,
    val withdraw_desc: String?
)
