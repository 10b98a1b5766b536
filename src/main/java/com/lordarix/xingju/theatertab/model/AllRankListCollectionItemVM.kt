/*
 * Describes one collection row in a rank list, with its rank badge styling and count tags, and
 * reports a show event through expose. The lambda given to ExposeEventHelper reads only this
 * item's own fields and the current page source, so each logged id, name and position comes from
 * the row itself.
 */
package com.lordarix.xingju.theatertab.model

import androidx.annotation.DrawableRes
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import stat.EventLogger
import stat.PageSource

data class AllRankListCollectionItemVM(
    val rankId: Int,
    val rankName: String,
    val subTabId: Int?,
    val subTabName: String?,
    val rankNum: Int,
    // 排名数字背景
    @DrawableRes
    val rankNumBg: Int,
    // 排名字号颜色
    val rankNumColor: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val countDescVms: List<AllRankListCountDescVM>
) {
    val expose = ExposeEventHelper {
        EventLogger.reportShow(
            "page_rank_list-theater-show",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW,
        ) {
            "show" to "action"
            PageSource.currentPageOr("") to "page"
            rankId to "page_args-top_classification_id"
            rankName to "page_args-top_classification_name"
            // When subTabId or subTabName is null, its pair is skipped, so the event then names
            // only the top classification.
            subTabId?.let {
                it to "page_args-second_classification_id"
            }
            subTabName?.let {
                it to "page_args-second_classification_name"
            }
            "collection" to "element_type"
            id to "element_id"
            // The row's rankNum is what gets logged as its position.
            rankNum to "element_args-position"
        }
    }
}
