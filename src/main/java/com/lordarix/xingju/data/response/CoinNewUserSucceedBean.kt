/*
 * Holds an integer title, an optional page_id and an is_cash flag, all with defaults.
 */
package com.lordarix.xingju.data.response

data class CoinNewUserSucceedBean(
    var title: Int = 0,
    var page_id: String? = null,
    var is_cash: Boolean = false
)
