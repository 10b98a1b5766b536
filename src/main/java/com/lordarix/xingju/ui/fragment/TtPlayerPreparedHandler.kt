/*
 * On the prepared callback, this reports player entry for any item with a bean. It resets the seek
 * bar and both time labels only when that item is the current one.
 */
package com.lordarix.xingju.ui.fragment

import app.ad.PlayItem
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine

private class TtPlayerPreparedHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, PlayItem?, Int, Unit> {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, state: Int) {
        val bean = item?.bean ?: return
        fragment.viewModel.postEnterPlayer("recommend", bean.parent_id.toString())
        if (bean == fragment.currentBean) {
            // The seek bar max uses the engine duration, so later progress values share its unit,
            // and the elapsed label restarts at 0.
            binding.seekBar.max = engine.getDuration()
            binding.seekBar.progress = 0
            binding.titleTextView.text = TimeDateUtils.formatMinutesSeconds(0)
            binding.timeTextView.text = TimeDateUtils.formatMinutesSeconds(engine.getDuration())
        }
    }
}
