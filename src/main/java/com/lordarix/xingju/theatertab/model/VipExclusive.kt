/*
 * Holds one VIP-exclusive entry: star and hot titles with their icons, a collection flag, and a
 * theater.
 */
package com.lordarix.xingju.theatertab.model

data class VipExclusive(
    val title_star: String?,
    val title_hot: String?,
    val title_star_icon: String?,
    val title_hot_icon: String?,
    val is_collection: Boolean?,
    val theater: TabListTheaterBean?
)
