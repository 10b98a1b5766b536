/*
 * Handles like and unlike: it logs a click event with the theater id, the episode number and a
 * status, then toggles the like in the activity's lifecycle scope.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** 点赞和取消点赞 */
class InitAdapter2(private val activity: ShortVideoActivity2) : (TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(p1: TheaterDetailItemBean?, p2: Int) {
        EventLogger.logEvent("page_drama_detail_click_like", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putString("click", "action")
            putString("page_drama_detail", "page")
            putString("theater", "parent_element_type")
            putInt(p1?.parent_id ?: 0, "parent_element_id")
            putString("like", "element_id")
            putInt(p1?.parent_id ?: 0, "theater_id")
            putInt(p1?.num ?: 0, "theater_number")
            // Status is 2 when the item is currently liked and 1 when it is not liked or is null.
            putInt(if (p1?.is_like == true) 2 else 1, "status")
        }
        // A null item is still logged, with zero ids, but sends no like request.
        p1?.let { activity.lifecycleScope.launch { theaterLike(activity, it) } }
    }
}
