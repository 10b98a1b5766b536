/*
 * Each pay channel maps to the string it exposes as value through ValueProvider.
 */
package com.lordarix.xingju.data.response.member

import json.ValueProvider

/**
 * The payment channel of a goods item; value is the name stored as the last pay way chosen.
 */
enum class PayMethod(override val value: String) : ValueProvider<String> {
    WECHAT("wechat"),
    ALIPAY("alipay")
}
