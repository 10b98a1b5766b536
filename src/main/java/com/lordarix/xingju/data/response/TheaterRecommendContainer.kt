/*
 * Holds recommended theater items with a total count, which has no default.
 */
package com.lordarix.xingju.data.response

data class TheaterRecommendContainer(
    val list: ArrayList<TheaterRecommendItemBean> = arrayListOf(),
    val total: Int
)
