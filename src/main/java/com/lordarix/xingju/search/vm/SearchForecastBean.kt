/*
 * One forecast entry with an id and optional type, type label and title.
 */
package com.lordarix.xingju.search.vm

data class SearchForecastBean(
    val id: Int,
    val type: String?,
    val type_text: String?,
    val title: String?,
)
