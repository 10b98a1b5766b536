/*
 * Result list item wrapping one ordinary, non-full-match search result.
 */
package com.lordarix.xingju.search.vm

data class SearchDataItemVO(val data: SearchResultVO) : ISearchResultItemVO
