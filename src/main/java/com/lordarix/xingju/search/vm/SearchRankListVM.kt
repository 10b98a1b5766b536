/*
 * Groups a rank list's styling and theaters with a click callback taking the view, item and an
 * Int.
 */
package com.lordarix.xingju.search.vm

import android.view.View

data class SearchRankListVM(
    val topBgImgUrl: String?,
    val titleImgUrl: String?,
    val strokeColor :Int,
    val bgColor :Int,
    val theaters: MutableList<SearchRankListTheaterItemVM>,
    val onItemClick: (View, SearchRankListTheaterItemVM, Int) -> Unit
)
