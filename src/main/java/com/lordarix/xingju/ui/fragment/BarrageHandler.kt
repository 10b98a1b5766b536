/*
 * Opens the barrage input for a recommended video. Playback is paused first. The fragment's
 * barrage controller then gets the video's play id, theater id, episode number, current playback
 * position and the view model's saved draft, along with callbacks built from the same bean and
 * fragment.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.data.response.RecommendVideoBean

internal class BarrageHandler(
    private val fragment: HotVideoListFragment
) : Function1<RecommendVideoBean, Unit> {
    override fun invoke(recommendBean: RecommendVideoBean) {
        fragment.pausePlayer()

        val playId = recommendBean.parent_id
        val playIndex = recommendBean.num
        val theaterId = recommendBean.theater_id
        // The position is read after pausing, so it matches the paused frame; it is widened to
        // Long for BarrageInputData.
        val currPosition = fragment.pageReporter.getCurrentPosition()
        fragment.barrageController.showBarrageInput(
            fragment.childFragmentManager,
            BarrageInputData(
                playId,
                theaterId,
                playIndex,
                currPosition.toLong(),
                fragment.viewModel.draft
            ),
            BarrageCallback(recommendBean, fragment),
            BarrageTaskCallback(fragment)
        )
    }
}
