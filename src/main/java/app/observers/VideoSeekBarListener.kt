/*
 * Handles a video player's seek bar. Starting a drag marks the fragment as seeking, hides overlays
 * and swaps in the drag drawables. Each progress change writes the formatted position into
 * titleTextView. Releasing restores overlays based on the current item's show_first, restores the
 * normal drawables, and seeks or starts playback at the chosen progress. fragment.hasInitialized
 * and the view model's isSeeking are the shared state, set true on start and false on stop.
 */
package app.observers

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import ext.hide
import ext.show
import com.lib.base_module.R
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.ui.fragment.VideoFragment
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel

class VideoSeekBarListener(
    val binding: ItemVideoPlayBinding,
    val fragment: VideoFragment
) : SeekBar.OnSeekBarChangeListener {

    //当进度条停止修改的时候触发
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // isSeeking is cleared before any overlay or playback change, so its observers see the
        // drag end first.
        fragment.hasInitialized = false
        (fragment.viewModel as RecommendVideoListViewModel).isSeeking.value = false
        binding.frameLayout.show()
        // show_first decides which overlays come back. With 0 they stay hidden, with 1 they show
        // only if top_desc or num7uv_person_desc is non-empty, and with 2 they show only if
        // c_title is non-empty. Any other value, or a null bean, leaves them as they are.
        when (fragment.currentBean?.show_first) {
            0 -> {
                fragment.playBinding?.layoutBottom?.visibility = View.GONE
                (fragment.currentBinding as? HolderPlayVideoRecommendV2Binding)?.run {
                    actionLayout.visibility = View.GONE
                } ?: return
            }

            1 -> {
                if (fragment.currentBean?.top_desc.isNullOrEmpty() && fragment.currentBean?.num7uv_person_desc.isNullOrEmpty()) {
                    fragment.playBinding?.layoutBottom?.visibility = View.GONE
                    (fragment.currentBinding as? HolderPlayVideoRecommendV2Binding)?.run {
                        actionLayout.visibility = View.GONE
                    } ?: return
                } else {
                    fragment.playBinding?.layoutBottom?.visibility = View.VISIBLE
                    (fragment.currentBinding as? HolderPlayVideoRecommendV2Binding)?.run {
                        actionLayout.visibility = View.VISIBLE
                    } ?: return
                }
            }

            2 -> {
                if (fragment.currentBean?.c_title.isNullOrEmpty()) {
                    fragment.playBinding?.layoutBottom?.visibility = View.GONE
                    (fragment.currentBinding as? HolderPlayVideoRecommendV2Binding)?.run {
                        actionLayout.visibility = View.GONE
                    } ?: return
                } else {
                    fragment.playBinding?.layoutBottom?.visibility = View.VISIBLE
                    (fragment.currentBinding as? HolderPlayVideoRecommendV2Binding)?.run {
                        actionLayout.visibility = View.VISIBLE
                    } ?: return
                }
            }
        }
        if (fragment.isChecked()
            && fragment.activity is BaseFloatViewActivity<*, *>
        ) {
            // the floating view is left unchanged here
        }
        binding.seekBar.thumb =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_sl)
        binding.seekBar.progressDrawable =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        binding.layoutProgress.visibility = View.GONE
        val progress: Int = seekBar.progress
        val progressMax = seekBar.max
        // An idle player starts from the chosen position through setStartTime and then play.
        // Otherwise the engine seeks and playIfNeeded resumes. progress is passed unchanged, so
        // the seek bar and the player must use the same units.
        if (fragment.playerController.isIdle()) {
            fragment.playerController.setStartTime(progress)
            fragment.playerController.play()
        } else {
            fragment.playerController.engine?.seekTo(progress, null)
            fragment.playIfNeeded()
        }
    }

    //拖动进度条的时候触发
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.hasInitialized = true
        (fragment.viewModel as RecommendVideoListViewModel).isSeeking.value = true
        binding.frameLayout.hide()
        fragment.playBinding?.layoutBottom?.visibility = View.GONE
        (fragment.currentBinding as? HolderPlayVideoRecommendV2Binding)?.run {
            actionLayout.visibility = View.GONE
        } ?: return
        if (fragment.activity is BaseFloatViewActivity<*, *>) {
            // the floating view is left unchanged here
        }
        binding.seekBar.thumb =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_btn_shape)
        binding.seekBar.progressDrawable =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        binding.layoutProgress.visibility = View.VISIBLE
    }

    //当滑动时触发事件
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // fromUser is not checked, so programmatic progress updates rewrite the label as well.
        binding.titleTextView.text = TimeDateUtils.formatMinutesSeconds(progress)
    }
}
