/*
 * Builds the analytics arguments for the back click on the young-mode drama detail page, adding a
 * types value chosen from the current item's itemType.
 */
package com.lordarix.xingju.ui.activity.young

import stat.EventLogger

class CloseReport(
    private val activity: YoungModeShortVideoActivity
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        // 按当前条目类型上报
        val numIndex = if (activity.currentIndex > 0 && activity.itemList.isNotEmpty()) {
            when (activity.itemList[activity.currentIndex].itemType) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> 4
            }
        } else {
            4
        }
        args.putString("click", "action")
        args.putString("page_young_drama_detail", "page")
        args.putString("back", "element_type")
        args.putString(numIndex, "types")
    }
}
