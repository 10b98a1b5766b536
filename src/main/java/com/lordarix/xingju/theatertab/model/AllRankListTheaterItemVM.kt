/*
 * Describes one ranked theater row together with an exposure helper that logs a show event when it
 * fires. The event carries the enclosing rank, the optional sub-tab, the theater id and the rank
 * position. Because expose is declared in the body, it is left out of equals, hashCode and copy.
 */
package com.lordarix.xingju.theatertab.model

import androidx.annotation.DrawableRes
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import stat.EventLogger
import stat.PageSource

data class AllRankListTheaterItemVM(
    val rankId: Int,
    val rankName: String,
    val subTabId: Int?,
    val subTabName: String?,
    val rankNum: Int,
    @DrawableRes val rankNumBg: Int,
    val rankNumColor: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val desc: String?,
    val tags: List<String>,
    val countDescVms: List<AllRankListCountDescVM>,
) {
    /**
     * The page source is read when the callback runs, not when the item is built.
     */
    val expose = ExposeEventHelper(
        exposeRatio = 0f,
        useAppBarOffset = false,
        callback = {
            EventLogger.log(
                "page_rank_list-theater-show",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                // The value comes first and the key second in each putString call.
                putString("show", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(rankId, "page_args-top_classification_id")
                putString(rankName, "page_args-top_classification_name")
                // The sub-tab keys are added only when the item has a sub-tab, so a top-level rank
                // logs no second classification.
                subTabId?.let { putString(it, "page_args-second_classification_id") }
                subTabName?.let { putString(it, "page_args-second_classification_name") }
                putString("theater", "element_type")
                putString(id, "element_id")
                // rankNum is logged as the position, for example 3 for the third-ranked theater.
                putString(rankNum, "element_args-position")
            }
        }
    )
}
