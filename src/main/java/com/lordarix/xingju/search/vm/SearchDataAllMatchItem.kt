/*
 * Result list item wrapping one full-match search result.
 */
package com.lordarix.xingju.search.vm

data class SearchDataAllMatchItem(val data: SearchResultAllMatch) : ISearchResultItemVO
