/*
 * Runs when playback completes. It disables the seek bar, opens the play detail screen for the
 * item's parent and closes any barrage report popup that is showing.
 */
package com.lordarix.xingju.ui.fragment

import app.ad.PlayItem
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.TTVideoEngine
import common.logd

internal class HotVideoListFragmentInitTTPlayerEngine6(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : Function2<TTVideoEngine, PlayItem?, Unit> {
    override fun invoke(p1: TTVideoEngine, p2: PlayItem?) {
        p2?.bean?.run {
            binding.seekBar.isEnabled = false
            logd("video complete", "TTVideoEngineMyLog")
            // For kind 2 the next position is num + 1, so num 3 opens at 4. Every other kind opens
            // at 0.
            var nextPosition = if (kind == 2) num + 1 else 0
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                parent_id,
                40,
                title,
                material_id.toString(),
                nextPosition
            )
            if (fragment.barrageController.isShowBarrageReportPop()) {
                fragment.barrageController.dismissBarrageReportPop()
            }
        }
    }
}
