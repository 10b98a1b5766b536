/*
 * Holds a toast's text plus optional gravity, vertical offset and duration flag.
 */
package com.lordarix.xingju.data.response

data class JSToastBean(
    val text: String,
    val gravity: String?,
    val yoffset: Int?,
    val longDuration: Boolean?,
)
