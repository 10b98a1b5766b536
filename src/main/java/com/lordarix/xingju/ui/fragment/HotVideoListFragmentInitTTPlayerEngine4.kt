/*
 * Runs when the player reports a stop with the total length and the current position. It ends
 * watch reporting for lastVideo and pauses the barrage. Strategy-sourced items then schedule a
 * source replacement, while other items ask the view model to check expiry.
 */
package com.lordarix.xingju.ui.fragment

import app.ad.AdConfig
import app.ad.PlayItem
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

internal class HotVideoListFragmentInitTTPlayerEngine4(
    private val fragment: HotVideoListFragment
) : Function5<TTVideoEngine, PlayItem?, Int, Int, Int, Unit> {
    override fun invoke(
        p1: TTVideoEngine,
        p2: PlayItem?,
        p3: Int,
        total: Int,
        current: Int
    ) {
        // A stop within 300 of the end counts as finished: total 60000 and current 59800 give 200,
        // so true. A total of 0 always gives false.
        val isPlayingEnd = total > 0 && total - current <= 300
        fragment.lastVideo?.apply {
            // The second image is shown only for an unfinished stop of the video that is still
            // current.
            if (!isPlayingEnd && this@apply == fragment.currentVideo) {
                fragment.playBinding?.secondImageView?.isVisible = true
            }
            VideoWatchPresent.stopWatchVideo(
                parent_id,
                num,
                2,
                isPlayingEnd
            )
        }
        fragment.barrageController.pause()
        if (AdConfig.isStrategySource(p1.strategySource)) {
            // 非播完缓存替换逻辑
            if (!isPlayingEnd) {
                // The replacement waits until the fragment is resumed and then a further 300. It
                // receives false and the stop position.
                fragment.lifecycleScope.launchWhenResumed {
                    delay(300)
                    fragment.replaceExpiredSource(false, current)
                }
            }
        } else {
            fragment.viewModel.checkExpiry(false)
        }
    }
}
