/*
 * Holds one second-level rank category: its id, its name and whether it starts selected.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListClassBean(
    val second_id: Int,
    val second_name: String?,
    val is_default_selection: Boolean = false
)
