/*
 * Two flags controlling an app market prompt, both false unless set.
 */
package com.lordarix.xingju.data.response

data class ShouldShowAppMarketBean(
    val is_pop: Boolean = false, // 是否弹出应用商店
    val is_first_pop: Boolean = false, // 是否第一次弹出
)
