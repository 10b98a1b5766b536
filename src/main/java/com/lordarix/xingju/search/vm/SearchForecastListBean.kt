/*
 * Wraps a nullable list of forecast entries.
 */
package com.lordarix.xingju.search.vm

data class SearchForecastListBean(
    val list: List<SearchForecastBean>?
)
