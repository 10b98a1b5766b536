package com.lordarix.xingju.search.vm

/**
 * 搜索结果页列表
 */
data class SearchResultTheaterBean(
    val search_data: List<SearchResultItem>?,// 搜索结果列表
    val similar_data: List<SearchResultItem>?,// 综合找剧结果列表
    val recommend_data: List<SearchResultItem>?,// 搜索热门推荐列表
)
