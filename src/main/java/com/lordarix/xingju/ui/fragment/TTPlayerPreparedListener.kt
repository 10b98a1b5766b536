/*
 * Called with the engine, its play item and an int that is not read, and it acts only on the item
 * the fragment currently shows.
 */
package com.lordarix.xingju.ui.fragment

import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine
import app.ad.PlayItem

/**
 * 播放准备完成回调：为当前视频重置进度条并显示总时长。
 */
class TTPlayerPreparedListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) :
    (TTVideoEngine, PlayItem?, Int) -> Unit {

    override fun invoke(p1: TTVideoEngine, p2: PlayItem?, p3: Int) {
        val feed = p2 ?: return
        val bean = feed.bean ?: return
        // The bean is compared with currentVideo by equality, so prepare callbacks for any other
        // item are ignored.
        if (bean != fragment.currentVideo) return
        binding.run {
            seekBar.max = p1.duration
            seekBar.progress = 0
            titleTextView.text = TimeDateUtils.toMinuteSeconds(0)
            timeTextView.text = TimeDateUtils.toMinuteSeconds(p1.duration)
        }
    }

}
