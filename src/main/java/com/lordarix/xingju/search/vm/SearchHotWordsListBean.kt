/*
 * Wraps a nullable list of hot word beans, so null and empty stay distinct.
 */
package com.lordarix.xingju.search.vm

data class SearchHotWordsListBean(
    val list: List<SearchHotWordBean>?
)
