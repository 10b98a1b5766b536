package com.lordarix.xingju.data.vm

import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import stat.EventLogger
import stat.PageSource

data class HotListItemVM(
    val position: Int,
    /** The rank badge's drawable (0 past the third); Java reads it as getTopIconRes(). */
    @get:JvmName("getTopIconRes") val topIcon: Int,
    val topCover: String?,
    @JvmField val title: String,
    /** The hot value ("113万"), shown under the title. */
    @JvmField val watchStatusText: String?,
    /** Whether the badge shows (the first three); the binding reads it as getTopIcon(). */
    @get:JvmName("getTopIcon") val topIconVisible: Boolean,
    val theaterParentId: Int,
    val theaterId: Int,
    val num: Int,
    val materialId: Int,
) {
    /**
     * Each exposure logs one cover-show event for this rank list item.
     */
    val exposeHelper = ExposeEventHelper(
        callback = {
            EventLogger.log(
                "page_rank_rank_theater_cover_show",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                // each entry is written as (value, key)
                put("show", "action")
                put(PageSource.currentPageOr(""), "page")
                put("rank_list", "block")
                put("theater", "element_type")
                // element_id and theater_id both send theaterParentId; theaterId is not logged.
                put(theaterParentId, "element_id")
                // position is sent as given; the item stores no base for it.
                put(position, "position")
                put(theaterParentId, "theater_id")
            }
        }
    )

}
