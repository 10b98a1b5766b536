/*
 * Reports a danmu button click through EventLogger. A direct of exactly "top" picks the title_up
 * event name and block value, and any other string picks page_below.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

// 弹幕按钮点击
internal class DanmuButtonHandler(
    private val activity: ShortVideoActivity2
) : (TheaterDetailItemBean, String) -> Unit {
    override fun invoke(data: TheaterDetailItemBean, direct: String) {
        val eventName = if (direct == "top") {
            "page_drama_detail-title_up-danmu_button-click"
        } else {
            "page_drama_detail-page_below-danmu_button-click"
        }
        // This is the same split as the event name, so the block value always matches the event
        // that is reported.
        val featurePosition = if (direct == "top") "title_up" else "page_below"

        EventLogger.report(
            eventName,
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK
        ) {
            // Following the value-then-key order of these calls, featurePosition is stored under
            // "block" and the theater's parent_id is stored under "parent_element_id".
            putString(featurePosition, "block")
            putString("click", "action")
            putString("theater", "parent_element_type")
            putString(data.parent_id, "parent_element_id")
            putString("danmu_button", "element_id")
        }
    }
}
