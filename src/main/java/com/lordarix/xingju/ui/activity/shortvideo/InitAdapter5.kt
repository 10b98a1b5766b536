/*
 * Episode-list callback: when detail data is present, it logs a choose_episodes click and opens
 * the episode dialog.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

/** 显示选集 */
class InitAdapter5(private val activity: ShortVideoActivity2) : (TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(p1: TheaterDetailBean?, p2: TheaterDetailItemBean?, p3: Int) {
        // With null detail nothing happens, so neither the event nor the dialog occurs. A null
        // item only sets the logged id and number to zero.
        p1?.also {
            EventLogger.logEvent("page_drama_detail_click_episodes", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("page_drama_detail", "page")
                putString("theater", "parent_element_type")
                putInt(p2?.parent_id ?: 0, "parent_element_id")
                putString("choose_episodes", "element_id")
                putInt(p2?.num ?: 0, "theater_number")
            }
            activity.showVideoDialog()
        }
    }
}
