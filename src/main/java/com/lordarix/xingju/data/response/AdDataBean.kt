/*
 * Holds one ad configuration record in which every field is nullable, so callers must handle any
 * of them being absent.
 */
package com.lordarix.xingju.data.response

import androidx.collection.ArrayMap

data class AdDataBean(
    val id: Int?,
    val status: Int?,
    val title: String?,
    val os: Int?,
    val scene: String?,
    val source: ArrayMap<String,SourceBean>?,
    val request: RequestBean?,
    val display: DisplayBean?
)
