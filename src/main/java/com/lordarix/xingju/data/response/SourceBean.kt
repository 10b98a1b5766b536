/*
 * Slot id and status, both nullable and both required as constructor arguments.
 */
package com.lordarix.xingju.data.response

data class SourceBean(
    val slot_id: String?,
    val status: Int?
)
