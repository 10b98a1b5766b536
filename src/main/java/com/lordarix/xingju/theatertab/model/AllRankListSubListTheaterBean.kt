/*
 * Groups theater entries with optional left and right icon and color strings.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListSubListTheaterBean(
    val list: List<AllRankListTheaterBean>,
    val left_icon: String?,
    val left_color: String?,
    val right_icon: String?,
    val right_color: String?,
)
