/*
 * Response holding one show flag, which is false unless set.
 */
package com.lordarix.xingju.data.response

data class RedCircleBean(
    // 是否展示
    val is_show: Boolean = false,
)
