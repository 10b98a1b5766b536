/*
 * Fills the click report for the drama detail page's follow button with the drama's id and episode
 * number.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailItemBean
import stat.EventLogger

class FollowClickReport(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        reportClick.putString("click", "action")
        reportClick.putString("page_drama_detail", "page")
        reportClick.putString("theater", "parent_element_type")
        // putString takes the value first and the key second; a null bean reports 0 for both ids
        // and for the episode number.
        reportClick.putString(bean?.parent_id ?: 0, "parent_element_id")
        reportClick.putString("collect", "element_id")
        reportClick.putString(bean?.parent_id ?: 0, "theater_id")
        reportClick.putString(bean?.num ?: 0, "theater_number")
    }
}
