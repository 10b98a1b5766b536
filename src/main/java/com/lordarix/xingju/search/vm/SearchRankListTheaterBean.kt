/*
 * One theater entry of a rank list; every field except the integer id is nullable.
 */
package com.lordarix.xingju.search.vm

data class SearchRankListTheaterBean(
    val theater_parent_id: Int,
    val title: String?,
    val cover_url: String?,
    val class_two: List<SearchTheaterClass>?,
    val num_desc: String?
)
