/*
 * Describes one theater entry with a popularity count; only labels can be reassigned after
 * construction.
 */
package com.lordarix.xingju.theatertab.model

data class HotTheaterBean(
    val id: Int,
    val title: String?,
    val cover_url: String?,
    val introduction: String?,
    var labels: ArrayList<HotLabelBean>?,
    val hot: Int
)
