/*
 * Runs once the player reports a video's duration. It starts watch reporting, sizes the seek bar
 * and time label to that duration, hides the second image and starts the barrage.
 */
package com.lordarix.xingju.ui.fragment

import app.ad.PlayItem
import androidx.core.view.isVisible
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine

internal class HotVideoListFragmentInitTTPlayerEngine3(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : Function3<TTVideoEngine, PlayItem?, Int, Unit> {
    override fun invoke(p1: TTVideoEngine, p2: PlayItem?, p3: Int) {
        // Items without a bean are ignored.
        if (p2 == null || p2.bean == null) return
        val player = binding
        val total = p1.duration
        // 保存上一个视频实体，准备上报播放情况
        fragment.lastVideo = fragment.currentVideo
        // lastVideo now holds currentVideo, so the watch start is reported for the video just
        // loaded; the stop callback later reads this same field.
        fragment.lastVideo?.run {
            VideoWatchPresent.startWatchVideo(
                parent_id,
                num,
                source = 2
            )
        }
        // The seek bar maximum equals the duration, so progress values map one to one onto it.
        player.seekBar.max = total
        player.timeTextView.text =
            TimeDateUtils.formatMinutesSeconds(total)
        player.secondImageView.isVisible = false
        fragment.barrageController.start()
        // The player is paused at once if the fragment is not resumed.
        if (!fragment.isResumed) {
            fragment.pausePlayer()
        }
    }
}
