/*
 * Maps each VIP prompt request kind to the string exposed by getValue.
 */
package com.lordarix.xingju.data.response

import enums.ValueEnum

enum class VipRequestType(private val value: String) : ValueEnum<String> {
    PUSH_SHOW_VIP_DIALOG("renew_push_persuade"),//push展示会员推荐弹窗
    ACTIVITY_VIP_DIALOG("renew_persuade"),//activity中展示会员弹窗

    ;

    override fun getValue(): String {
        return value
    }
}
