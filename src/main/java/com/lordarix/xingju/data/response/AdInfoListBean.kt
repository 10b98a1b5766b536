/*
 * Mutable wrapper around a list of AdInfoBean, empty by default.
 */
package com.lordarix.xingju.data.response

data class AdInfoListBean(
    var list: MutableList<AdInfoBean> = mutableListOf(),
)
