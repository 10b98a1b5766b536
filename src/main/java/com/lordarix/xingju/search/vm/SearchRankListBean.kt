package com.lordarix.xingju.search.vm

/**
 * 排行榜
 */
data class SearchRankListBean (
    val id: Int,
    val name: String?,
    val title_image: String?,
    val border_color: String?,
    val top_background_image: String?,
    val background_color: String?,
    val desc_color: String?,
    val desc_background_color: String?,
    val desc_icon: String?,
    val theater_parent_info: List<SearchRankListTheaterBean>?
)
