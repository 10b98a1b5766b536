/*
 * Wraps a single non-null integer value, compared by value as a data class.
 */
package com.lordarix.xingju.theatertab.model

data class CompleteRule(
    val value: Int
)
