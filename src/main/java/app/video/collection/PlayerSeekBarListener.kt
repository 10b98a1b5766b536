/*
 * Handles dragging on the collection player's seek bar. While a drag is in progress,
 * activity.seeking and viewModel.expandedState are true. The item overlays are hidden, a progress
 * layout is shown, and the title shows the formatted position. On release both flags go back to
 * false and the overlays return according to recommendBean.show_first. The engine then seeks to
 * the bar's progress, and playback resumes if the player is prepared or starts through playCurrent
 * if it is not.
 */
package app.video.collection

import android.view.View
import android.widget.SeekBar
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity
import ext.hide
import ext.show

class PlayerSeekBarListener(private val activity: VideoCollectionDetailsActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so progress changes made by code also rewrite the title text.
        activity.playItemBinding?.titleTextView?.text = TimeDateUtils.formatMinutesSeconds(progress)
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        activity.seeking = true
        activity.viewModel.expandedState.value = true
        activity.playItemBinding?.frameLayout.hide()
        activity.playItemBinding?.layoutBottom?.setVisibility(View.GONE)
        val binding = activity.currentItemBinding
        // The item's info layout, the thumb drawable and the progress layout change only when the
        // current item uses the V2 binding.
        if (binding !is ItemCollectionDetailVideosV2Binding) return
        binding.infoLayout.setVisibility(View.GONE)
        activity.setThumbAndProgressDrawable2(true)
        activity.playItemBinding?.layoutProgress?.setVisibility(View.VISIBLE)
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        activity.seeking = false
        activity.viewModel.expandedState.value = false
        activity.playItemBinding?.frameLayout.show()
        // show_first 0 always hides the bottom layout, 1 shows it if top_desc or
        // num7uv_person_desc is non-empty, and 2 shows it if c_title is non-empty. For example,
        // show_first 1 with an empty top_desc and num7uv_person_desc "x" shows it. A null or other
        // value leaves it hidden from touch start.
        when (activity.recommendBean?.show_first) {
            0 -> {
                activity.playItemBinding?.layoutBottom?.setVisibility(View.GONE)
                val binding = activity.currentItemBinding
                if (binding !is ItemCollectionDetailVideosV2Binding) return
                binding.infoLayout.setVisibility(View.GONE)
            }
            1 -> {
                if (activity.recommendBean?.top_desc.isNullOrEmpty() && activity.recommendBean?.num7uv_person_desc.isNullOrEmpty()) {
                    activity.playItemBinding?.layoutBottom?.setVisibility(View.GONE)
                    val binding = activity.currentItemBinding
                    if (binding !is ItemCollectionDetailVideosV2Binding) return
                    binding.infoLayout.setVisibility(View.GONE)
                } else {
                    activity.playItemBinding?.layoutBottom?.setVisibility(View.VISIBLE)
                    val binding = activity.currentItemBinding
                    if (binding !is ItemCollectionDetailVideosV2Binding) return
                    binding.infoLayout.setVisibility(View.VISIBLE)
                }
            }
            2 -> {
                if (activity.recommendBean?.c_title.isNullOrEmpty()) {
                    activity.playItemBinding?.layoutBottom?.setVisibility(View.GONE)
                    val binding = activity.currentItemBinding
                    if (binding !is ItemCollectionDetailVideosV2Binding) return
                    binding.infoLayout.setVisibility(View.GONE)
                } else {
                    activity.playItemBinding?.layoutBottom?.setVisibility(View.VISIBLE)
                    val binding = activity.currentItemBinding
                    if (binding !is ItemCollectionDetailVideosV2Binding) return
                    binding.infoLayout.setVisibility(View.VISIBLE)
                }
            }
        }
        activity.setThumbAndProgressDrawable2(false)
        activity.playItemBinding?.layoutProgress?.setVisibility(View.GONE)
        // Without a bar the seek target falls back to 0.
        val progress: Int
        if (bar != null) {
            progress = bar.progress
        } else {
            progress = 0
        }
        // a prepared player seeks itself; otherwise the engine seeks directly
        if (activity.playerController.isPrepared()) {
            activity.playerController.engine?.seekTo(progress, null)
            activity.playerController.resume()
        } else {
            activity.playerController.engine?.seekTo(progress, null)
            activity.playCurrent()
        }
    }
}
