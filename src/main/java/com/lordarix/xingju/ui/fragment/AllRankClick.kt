/*
 * Handles a tap on the hot list's full-ranking entry. It opens the all-rank list route with two
 * fixed query values, then logs a rank-page click event. The tapped view and the held fragment are
 * never read.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

class AllRankClick(private val fragment: HotVideoListFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        RouterJump.getRouteURL(
            "/app/theater/allRankList", mapOf(
                "isNeedToHot" to "1",
                "entrance" to "3"
            )
        ).routerBy()

            // The event is logged after routing is started, and the trailing block fills the
            // event's fields.
            EventLogger.log(
                //榜单全部入口点击
                "page_rank_full_hot_click",
                "page_rank",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString("page_rank", "page")

                putString("rank_list", "block")
                // 全部榜单
                putString("all_rank", "element_id")
            }

    }

}
