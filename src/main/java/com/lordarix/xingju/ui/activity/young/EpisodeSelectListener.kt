/*
 * Handles an episode-list tap: when a theater is given it logs the click event, with the episode's
 * parent id and number, and opens the activity's episode dialog.
 */
package com.lordarix.xingju.ui.activity.young

import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import unnamed.DialogHelper

/**
 * 动作：(parentTheater: TheaterDetailBean?, currentItem: TheaterDetailItemBean?, currentIndex: Int) -> Unit
 *
 */
internal class EpisodeSelectListener(
    private val owner: YoungModeShortVideoActivity
) : (TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(
        parentTheater: TheaterDetailBean?,
        currentItem: TheaterDetailItemBean?,
        currentIndex: Int
    ) {
        // A null theater does nothing; the dialog itself is built from the activity's
        // theaterDetail, not from this argument.
        if (parentTheater != null) {
            val activity = owner

            // 埋点：点击选集
            EventLogger.reportClick("page_drama_detail_click_episodes", "page_young_drama_detail", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("page_young_drama_detail", "page")
                putString("theater", "parent_element_type")
                DialogHelper.addTwoEntries(currentItem?.parent_id ?: 0, this, "parent_element_id", "choose_episodes", "element_id")
                // Without a current item the parent id and the episode number are logged as 0.
                putString(currentItem?.num ?: 0, "theater_number")
            }

            activity.showVideoDialog()
        }
    }
}
