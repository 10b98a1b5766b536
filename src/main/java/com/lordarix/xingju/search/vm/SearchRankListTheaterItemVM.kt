/*
 * Holds display data for one theater in a search rank list and logs a show event built from that
 * data when exposed.
 */
package com.lordarix.xingju.search.vm

import androidx.annotation.DrawableRes
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import stat.EventLogger
import stat.PageSource

/**
 * As a data class, equals, hashCode and copy use only constructor fields, not the expose helper.
 */
data class SearchRankListTheaterItemVM(
    val itemMinWidth :Int,
    val rankListName :String,
    val rankNum :Int,
    @DrawableRes val rankNumBg :Int,
    val id : Int,
    val title :String?,
    val coverUrl :String?,
    val countDesc :String?,
    val classesLabel :String?,
    val countDescLabelColor :Int,
    val countDescBgColor :Int,
    val countDescIconUrl :String?,
    val rankId: Int,
) {
    // Reports a show event when the item becomes visible
    val expose = ExposeEventHelper {
        EventLogger.log("page_search_theater_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
            putString("show", "action")
            putString(PageSource.currentPageOr(""), "page")
            // The rank list name goes under two keys; id and rankId identify the theater and its
            // block.
            putString(rankListName, "clasification_name")
            putString(rankListName, "block")
            putString("theater", "element_type")
            putString(id, "theater_id")
            putString(rankId, "block_args-id")
        }
    }
}
