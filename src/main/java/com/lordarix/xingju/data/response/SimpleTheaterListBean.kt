/*
 * Pairs a list of SimplePageTheaterBean with a total count, both empty by default.
 */
package com.lordarix.xingju.data.response

data class SimpleTheaterListBean(
    var list: MutableList<SimplePageTheaterBean> = mutableListOf(),
    var total: Int = 0,

    )
