/*
 * Groups alipay and weixin withdrawal amount options with rule strings; each list starts empty but
 * may be null.
 */
package com.lordarix.xingju.data.response

data class WithDrawalMoneyInfoBean(
    var alipay: MutableList<WithDrawalMoneyInfo>? = mutableListOf(),
    var weixin: MutableList<WithDrawalMoneyInfo>? = mutableListOf(),
    var rules: MutableList<String>? = mutableListOf(),
)
