/*
 * Sealed marker type for every item kind in the search result list.
 */
package com.lordarix.xingju.search.vm

sealed interface ISearchResultItemVO
