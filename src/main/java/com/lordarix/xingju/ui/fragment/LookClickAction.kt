/*
 * Handles a look-drama click. It logs the click and sets the entrance to "recommend_enter_player",
 * then opens the play detail screen for the item's theater through ShortVideoActivity2.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import stat.EventLogger

internal class LookClickAction(
    private val f: VideoFragment,
) : (RecommendVideoBean?) -> Unit {
    override fun invoke(recommendBean: RecommendVideoBean?) {
        recommendBean?.let {
            EventLogger.log(
                "page_recommand_click_look_drama",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK,
                func = ViewAllClickReport(it, f)
            )
            val mCurrentIndex: Int
            val mCurrentProgress: Int
            // For kind 2, the episode index is the item's num and the progress comes from the
            // player. Every other kind starts at index 0 with progress 0.
            if (it.kind == 2) {
                mCurrentIndex = it.num
                // The integer division by 1000 truncates, so a position of 75500 becomes 75.
                mCurrentProgress = f.playerController.getCurrentPosition() / 1000
            } else {
                mCurrentIndex = 0
                mCurrentProgress = 0
            }
            // fromType is 2 when num is 0 and 36 otherwise, whatever the kind.
            val playerType = if (it.num == 0) 2 else 36
            ConfigPresenter.setEntrance("recommend_enter_player")

            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                theaterId = it.parent_id,
                fromType = playerType,
                title = it.title,
                fromTypeId = it.material_id.toString(),
                theaterNum = mCurrentIndex,
                duration = mCurrentProgress
            )
        }
    }
}
