/*
 * Wraps a nullable, mutable list of rank list beans.
 */
package com.lordarix.xingju.search.vm

data class SearchRankListsBean(val list :MutableList<SearchRankListBean>?)
