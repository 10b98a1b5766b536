/*
 * Push payload with an optional scheme string and extra string, both defaulting to null.
 */
package com.lordarix.xingju.data.response

data class PushData(
    val scheme: String? = null,
    val extra: String? = null,
)
