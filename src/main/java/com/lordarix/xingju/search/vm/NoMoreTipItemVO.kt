/*
 * End-of-results list item whose tip defaults to a fixed message.
 */
package com.lordarix.xingju.search.vm

data class NoMoreTipItemVO(val tip: String = "以上为全部搜索结果") : ISearchResultItemVO
