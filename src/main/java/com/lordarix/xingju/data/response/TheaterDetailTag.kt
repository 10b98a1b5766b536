/*
 * Holds one tag, with id 0 and an empty class name as defaults.
 */
package com.lordarix.xingju.data.response

data class TheaterDetailTag(
    val id: Int = 0,
    val class_name: String = ""
)
