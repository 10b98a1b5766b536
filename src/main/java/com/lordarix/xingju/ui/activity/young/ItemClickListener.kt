/*
 * Tells a single tap on the current page from a double tap, using the activity's lastIndex counter
 * and pendingJob. The first tap waits 300 ms; a second tap in that time cancels the waiting job,
 * so neither tap toggles playback. A lone tap resumes a paused or ended player through
 * replaceExpiredSourceIfNeeded, or calls stopPlaying while it plays.
 */
package com.lordarix.xingju.ui.activity.young

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import app.service.CoroutineUtils
import kotlinx.coroutines.launch

/**
 * 动作：(item: TheaterDetailItemBean, position: Int) -> Unit
 *
 */
internal class ItemClickListener(
    private val owner: YoungModeShortVideoActivity
) : (TheaterDetailItemBean, Int) -> Unit {
    override fun invoke(item: TheaterDetailItemBean, position: Int) {
        val activity = owner

        activity.pendingJob = activity.lifecycleScope.launch {
            val shouldProcess = ++activity.lastIndex == 1

            // 首次点击延迟处理，再次点击则取消前一次
            if (shouldProcess) {
                CoroutineUtils.delay(300.toLong())
            } else {
                activity.pendingJob?.cancel()
            }

            // Taps on a page other than the one shown return here and reset lastIndex.
            if (position != activity.currentIndex) {
                activity.pendingJob?.cancel()
                activity.lastIndex = 0
                return@launch
            }

            // Only a lone tap reaches here with lastIndex still 1.
            if (activity.lastIndex == 1) {
                if (activity.playerHelper.isPausedOrEnded()) {
                    activity.replaceExpiredSourceIfNeeded()
                } else if (activity.playerHelper.isPlaying()) {
                    activity.stopPlaying()
                }
            }

            activity.lastIndex = 0
        }
    }
}
