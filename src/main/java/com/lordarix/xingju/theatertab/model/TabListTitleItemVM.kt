/*
 * Holds an optional title text and an optional title URL.
 */
package com.lordarix.xingju.theatertab.model

data class TabListTitleItemVM(
    val title: String?,
    val titleUrl: String?
)
