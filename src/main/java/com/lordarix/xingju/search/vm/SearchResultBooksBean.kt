/*
 * Wraps the nullable list of book results for search.
 */
package com.lordarix.xingju.search.vm

data class SearchResultBooksBean(
    val list: MutableList<SearchResultBookBean>?
)
