package com.lordarix.xingju.search.vm

/**
 * id is non-null while every other field may be null from the response.
 */
data class SearchResultBookBean(
    val id: Int,
    val c_bid: String?, //漫剧ID
    val author_name: String?, //作者名字
    val cover_url: String?, //封面图片完整地址
    val title: String?, // 标题
    val intro: String?//概要
)
