package com.lordarix.xingju.search.vm

/**
 * 搜索结果页列表 找剧 头部
 */
data class SimilarTipItemVO(val tip: String = "为您推荐相似短剧") : ISearchResultItemVO
