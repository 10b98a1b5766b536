/*
 * On a progress callback, this moves the seek bar and elapsed label for the current item unless
 * hasInitialized is set. It then toggles the filing text on the play overlay.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import app.ad.PlayItem
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine

private class TtPlayerProgressHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, PlayItem?, Int, Unit> {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?, current: Int) {
        val bean = item?.bean ?: return
        if (bean == fragment.currentBean && !fragment.hasInitialized) {
            binding.seekBar.progress = current
            binding.titleTextView.text = TimeDateUtils.formatMinutesSeconds(current)
        }
        // The filing step runs for every item, not only the current one, and does nothing when
        // playBinding is null.
        val overlay = fragment.playBinding ?: return
        val filing = fragment.currentBean?.filing
        // Filing text shows only while current is at or below getTimeout(). Past it, or with no
        // filing, the text is cleared but its visibility is left unchanged.
        if (filing.isNullOrEmpty() || current > fragment.viewModel.getTimeout()) {
            overlay.speedTextView.text = null
        } else {
            overlay.speedTextView.text = fragment.currentBean?.filing
            overlay.speedTextView.visibility = View.VISIBLE
        }
    }
}
