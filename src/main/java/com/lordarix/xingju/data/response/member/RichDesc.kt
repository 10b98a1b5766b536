/*
 * Holds text styling; text defaults to an empty string and the other fields default to null.
 */
package com.lordarix.xingju.data.response.member

data class RichDesc(
    val text: String? = "",
    val highlight_text: String? = null,
    val color: String? = null,
    val bg_color: String? = null
)
