/*
 * One interest option with optional id and name, a sex value, unchecked by default.
 */
package com.lordarix.xingju.data.response

data class InterestGenderBean(
    val id: String?,
    val name: String?,
    val sex: Int,
    val checked: Boolean = false
)
