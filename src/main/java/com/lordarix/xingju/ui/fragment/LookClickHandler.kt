/*
 * Handles the watch-drama button. For a non-null bean it logs a click event, then opens the play
 * detail screen with from type 35, the title and the material id as a string. Only kind 2 forwards
 * the bean's episode number and the current playback time; every other kind passes zeros for both.
 * A null bean does nothing.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import stat.EventLogger

internal class LookClickHandler(
    private val fragment: HotVideoListFragment
) : Function1<RecommendVideoBean?, Unit> {
    override fun invoke(bean: RecommendVideoBean?) {
        if (bean != null) {

            val recommand_click_lookParam = HotVideoListFragmentOnLookClick11(
                bean
            )
            EventLogger.log(
                "page_recommand_click_look_drama",
                "page_rank",
                ActionType.EVENT_TYPE_CLICK,
                recommand_click_lookParam
            )
            // kind 为 2 时带上当前集数和播放秒数，其余传 0
            if (bean.kind == 2) {
                // The player position is divided by 1000 as milliseconds, and integer division
                // drops the remainder: 65400 becomes 65.
                val currSecond = fragment.pageReporter.getCurrentPosition() / 1000
                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                    bean.parent_id, 35,
                    bean.title, bean.material_id.toString(),
                    bean.num, currSecond
                )
            } else {
                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                    bean.parent_id,
                    fromType = 35,
                    bean.title, bean.material_id.toString(),
                    0, 0
                )
            }
        }
    }
}
