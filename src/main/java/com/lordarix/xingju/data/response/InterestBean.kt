/*
 * One selectable interest with optional id and name, unchecked by default.
 */
package com.lordarix.xingju.data.response

data class InterestBean(
    val id: String? = null,
    val name: String? = null,
    val checked: Boolean = false
)
