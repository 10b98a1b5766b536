/*
 * Wraps withdrawal rule strings in one list that defaults to empty.
 */
package com.lordarix.xingju.data.response

data class WithDrawalRules(
    val list: MutableList<String> = mutableListOf()
)
