/*
 * Hot word entry: a required title with optional image, font colour and background colour.
 */
package com.lordarix.xingju.search.vm

data class SearchHotWordBean(
    val title: String,
    val image: String?,
    val font_color: String?,
    val bg_color: String?
)
