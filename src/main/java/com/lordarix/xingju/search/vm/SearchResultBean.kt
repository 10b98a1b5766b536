package com.lordarix.xingju.search.vm

/**
 * 搜索结果 页面实体类
 */
data class SearchResultBean(
    val book: SearchResultBooksBean?,
    val theater: SearchResultTheaterBean?
)
