/*
 * Receives the playback position as the third argument, mirrors it on the play controls, and
 * decides whether the filing text is shown.
 */
package com.lordarix.xingju.ui.fragment

import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine
import app.ad.PlayItem

/**
 * 播放进度回调：更新当前视频的进度与时间，并按进度显示或清空备案信息。
 */
class TTPlayerProgressListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) :
    (TTVideoEngine, PlayItem?, Int) -> Unit {

    override fun invoke(p1: TTVideoEngine, p2: PlayItem?, p3: Int) {
        val pos = p3
        val feed = p2 ?: return
        val bean = feed.bean ?: return
        // Progress moves only for the current video and only while isInitialized is false.
        if (bean == fragment.currentVideo && !fragment.isInitialized) {
            binding.run {
                seekBar.progress = pos
                titleTextView.text = TimeDateUtils.toMinuteSeconds(pos)
            }
        }
        (fragment.playBinding)?.run {
            // Filing shows while the position is at most viewModel.timeout; with a timeout of
            // 5000, position 3000 shows it and position 6000 clears it.
            if (fragment.currentVideo?.filing.isNullOrEmpty() || pos > fragment.viewModel.timeout) {
                speedTextView.text = null
            } else {
                speedTextView.text = fragment.currentVideo?.filing
            }
        }
    }
}
