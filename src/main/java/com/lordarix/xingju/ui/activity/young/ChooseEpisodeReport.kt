/*
 * Builds the analytics arguments for a choose-episodes click on the young-mode drama detail page,
 * taking parent_id and num from the current item, with 0 for each when there is no current item.
 */
package com.lordarix.xingju.ui.activity.young

import stat.EventLogger

class ChooseEpisodeReport(
    private val activity: YoungModeShortVideoActivity
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        args.putString("page_young_drama_detail", "page")
        args.putString("theater", "parent_element_type")
        args.putString(activity.currentItem?.parent_id ?: 0, "parent_element_id")
        args.putString("choose_episodes", "element_id")
        args.putString(activity.currentItem?.num ?: 0, "theater_number")
    }
}
