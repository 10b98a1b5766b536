/*
 * Pairs a nullable list of theater items with an is_end flag.
 */
package com.lordarix.xingju.theatertab.model

data class TabListJXPageBean(
    val list: List<TabListTheaterBean>?,
    val is_end: Boolean
)
