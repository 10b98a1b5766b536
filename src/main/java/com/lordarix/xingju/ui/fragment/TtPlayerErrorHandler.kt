/*
 * Handles a player error. It logs the error. Only when the failing item is the one on screen does
 * it show the frame overlay and, for error code -499897, try to swap in a new play list and
 * re-fetch the current item's URL if it has expired.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import util.Logger2
import app.ad.PlayItem
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error

private class TtPlayerErrorHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, PlayItem?, Error?, Unit> {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, error: Error?) {
        Logger2.log(error?.toString(), "TTVideoEngineMyLog")
        val bean = item?.bean ?: return
        if (bean == fragment.currentBean) {
            binding.frameLayout.visibility = View.VISIBLE
            if (error != null && error.code == -499897) {
                // Strategy sources go back to the player only if the list was actually replaced
                // and the page is visible.
                if (fragment.viewModel.replacePlayList(fragment.items)) {
                    if (fragment.isPageVisible) {
                        fragment.playerController.setStrategySources(fragment.items, false)
                    }
                }
                // getOrNull keeps an out-of-range currentPosition from throwing.
                fragment.items.getOrNull(fragment.currentPosition)?.let {
                    if (it.isExpired()) {
                        fragment.viewModel.fetchPlayUrl()
                    }
                }
            }
        }
    }
}
