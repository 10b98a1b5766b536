/*
 * Forecast display item holding CharSequence content and an optional category name.
 */
package com.lordarix.xingju.search.vm

data class SearchForecastVM(
    val content: CharSequence,
    val cateName: String?
)
