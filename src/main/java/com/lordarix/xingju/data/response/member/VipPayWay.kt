/*
 * Lists VIP pay ways, each exposing its string through the ValueProvider value property.
 */
package com.lordarix.xingju.data.response.member

import json.ValueProvider

enum class VipPayWay(override val value: String) : ValueProvider<String> {

    ALL("all"),
    ALIPAY("aliPay")

}
