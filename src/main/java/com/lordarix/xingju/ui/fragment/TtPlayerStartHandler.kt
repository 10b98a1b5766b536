/*
 * On the start callback, this stamps the resume time and reports entry and play for the drama. It
 * also starts watch tracking at progress 0, fills in the duration, hides the frame overlay and
 * stores the parent id under video_theater_id.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import app.ad.PlayItem
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine

private class TtPlayerStartHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, PlayItem?, Int, Unit> {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, state: Int) {
        val bean = item?.bean ?: return
        // lastResumeTime is in seconds. The status handler subtracts it from the current time to
        // measure stay time.
        fragment.lastResumeTime = System.currentTimeMillis() / 1000
        val jobStartTime = System.currentTimeMillis() / 1000
        val theaterId = System.currentTimeMillis() / 1000
        fragment.viewModel.postEnterPlayer("recommend", bean.parent_id.toString())
        fragment.viewModel.postPlayDrama(bean.parent_id.toString(), bean.theater_id.toString(), bean.num.toString())
        VideoWatchPresent.startWatchVideo(bean.parent_id, bean.num, progress = 0)
        binding.seekBar.max = engine.getDuration()
        binding.timeTextView.text = TimeDateUtils.formatMinutesSeconds(engine.getDuration())
        binding.frameLayout.visibility = View.GONE
        // Playback can start while the fragment is not resumed, so it is paused at once in that
        // case.
        if (!fragment.isResumed()) {
            fragment.pausePlayer()
        }
        ConfigPresenter.getKv().encode("video_theater_id", bean.parent_id)
    }
}
