/*
 * Reports a click on the danmu open/close switch from either the top or the bottom panel. The
 * EventLogger call sits inside a coroutine on the activity's lifecycleScope. Compared with the
 * button report, it adds page, position, element_type and source fields.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import kotlinx.coroutines.launch
import stat.EventLogger

// 弹幕开关操作（顶部/底部开关的统一回调）
internal class DanmuToggleHandler(
    private val activity: ShortVideoActivity2
) : (TheaterDetailItemBean, String) -> Unit {
    override fun invoke(data: TheaterDetailItemBean, direct: String) {
        // Because this runs in lifecycleScope, a report still pending when the activity is
        // destroyed is cancelled with the scope.
        activity.lifecycleScope.launch {
            val eventName = if (direct == "top") {
                "page_drama_detail-title_up-danmu_open_close_button-click"
            } else {
                "page_drama_detail-page_below-danmu_open_close_button-click"
            }
            EventLogger.report(
                eventName,
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString("page_drama_detail", "page")
                putString("theater", "parent_element_type")
                putString(data.parent_id, "parent_element_id")
                putString("danmu_open_close_button", "element_id")
                // The raw direct string is logged here. A value like "bottom" keeps its own text
                // even though the event name treats it as page_below.
                putString(direct, "position")
                putString("video", "element_type")
                putString("panel", "source")
            }
        }
    }
}
