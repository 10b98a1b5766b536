/*
 * Holds one search result entry with mostly nullable fields; SearchResultVO.from maps it into the
 * display model, replacing nulls with empty strings.
 */
package com.lordarix.xingju.search.vm

data class SearchResultItem(
    val id: String?,
    val title: String?,
    val classes: List<String?>?,
    val introduction: String?,
    val cover_url: String?,
    val total: Int,
    val score_str: String,
    val is_collect: Boolean,
    val is_full_match_search: Boolean,
    val pv_str: String,
    val is_over: Boolean,
    val current_num: Int,
    val tags: List<VipTag?>?,
    val high_light: List<String>?,
)
