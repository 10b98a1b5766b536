/*
 * Holds one theater entry, and every field except id may be null.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListTheaterBean(
    val id: Int,
    val title: String?,
    val cover_url: String?,
    val descrip: String?,
    val theme: List<String>?,
    val left_desc: String?,
    val right_desc: String?
)
