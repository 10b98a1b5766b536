/*
 * Mutable wrapper around a list of AdDataBean, empty by default.
 */
package com.lordarix.xingju.data.response

data class AdInfoDataBean(
    var list: MutableList<AdDataBean> = mutableListOf(),
)
