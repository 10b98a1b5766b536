/*
 * Runs when the player reports an error for a PlayItem, and acts only on the current video. It
 * shows the second image. On error code -499897 it also rebuilds the play list and refetches the
 * play URL if the current item has expired.
 */
package com.lordarix.xingju.ui.fragment

import app.ad.PlayItem
import androidx.core.view.isVisible
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error

internal class HotVideoListFragmentInitTTPlayerEngine5(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : Function3<TTVideoEngine, PlayItem?, Error?, Unit> {
    override fun invoke(p1: TTVideoEngine, p2: PlayItem?, p3: Error?) {
        val playItem = p2 ?: return
        val bean = playItem.bean ?: return
        // Errors from items that are no longer current are ignored.
        if (bean == fragment.currentVideo) {
            binding.secondImageView.isVisible = true
            if (p3?.code == -499897) {
                // Strategy sources are sent again to pageReporter only when replacePlayList
                // returns true and the fragment is resumed.
                if ((fragment.viewModel as HotVideoListViewModel).replacePlayList(fragment.videoItems) && fragment.isResumed) {
                    fragment.pageReporter.setStrategySources(fragment.videoItems, false)
                }
                val currentItem =
                    fragment.videoItems.getOrNull(fragment.currentPosition)
                currentItem?.run {
                    if (isExpired()) {
                        fragment.viewModel.fetchPlayUrl()
                    }
                }
            }
        }
    }
}
