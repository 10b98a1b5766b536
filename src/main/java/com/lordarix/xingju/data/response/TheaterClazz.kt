/*
 * Holds one class entry: an id that defaults to 0 and a nullable class name.
 */
package com.lordarix.xingju.data.response

data class TheaterClazz(
    val id: Int = 0,
    val class_name: String?
)
