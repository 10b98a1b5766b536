/*
 * Holds a required integer cash amount plus a nullable description string.
 */
package com.lordarix.xingju.data.response

data class OpenNewUserRedPacketInfo(
    val cash_val: Int,
    val desc: String?
)
