/*
 * Fills the recharge dialog's exposure event with the action, current page, theater id and page
 * source; parent_id falls back to 0 when there is no recommended video.
 */
package com.lordarix.xingju.ui.activity.collection

import stat.EventLogger
import stat.PageSource

/**
 * [NewVipRechargeDialog]-曝光事件
 */
class VipPayShowReporter(
    private val activity: VideoCollectionDetailsActivity
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(map: EventLogger.DefArgsMap) {
        map.putString("show", "action")
        map.putString(PageSource.currentPageOr(""), "page")
        map.putString(activity.recommendVideo?.parent_id ?: 0, "theater_id")
        map.putString(activity.pageSource, "page_source")
    }
}
