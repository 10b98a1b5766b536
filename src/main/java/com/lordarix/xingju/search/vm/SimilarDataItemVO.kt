package com.lordarix.xingju.search.vm

/**
 * 找剧列表
 */
data class SimilarDataItemVO(val data: SearchResultVO) : ISearchResultItemVO
