/*
 * Immutable response holding a jump URL, popup title, tip and button URL, plus a user group
 * number.
 */
package com.lordarix.xingju.data.response

data class VipUnlockWithLaunchVipVM(
    val group: String = "M",

    /**
     * 跳转地址
     */
    val url: String?,

    /**
     * 弹窗标题文案
     */
    val popTitle: String?,
    /**
     * 弹窗提示文案
     */
    val popTip: String?,

    /**
     * 弹窗按钮跳转地址
     */
    val popBtnUrl: String?,

    val userGroup: Int
)
