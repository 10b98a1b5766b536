/*
 * Opens the VIP jump bean's URL from the unlock view, then logs a more-theaters click for the
 * current page with the theater, episode and unlock type.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.base_module.router.routerBy
import com.lordarix.xingju.data.response.member.VipJumpBean
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

class VipJumpHandler(
    private val activity: ShortVideoActivity2
) : Function4<VipJumpBean, Int, Int, Int, Unit> {
    override fun invoke(
        bean: VipJumpBean,
        theaterId: Int,
        theaterNum: Int,
        unlockType: Int
    ) {
        // Navigation starts before the click is logged.
        routerBy(bean.jump_url, activity)
        EventLogger.log(
            "page_unlock_theater_more_theater_click",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_CLICK,
            UnlockMoreClickReport(theaterId, theaterNum, unlockType)
        )
    }
}
