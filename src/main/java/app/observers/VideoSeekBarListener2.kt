/*
 * Drives the hot video item's seek bar. While a drag is in progress, barrages, the bottom layout,
 * the floating frame and the item's content are hidden, the thumb and track are enlarged, and a
 * progress label shows the time under the finger. Releasing reverses these changes and then seeks:
 * an idle player is started at the chosen position, while a running one is seeked and its source
 * refreshed, and barrages follow in both cases. The fragment's isInitialized flag is set to true
 * when a drag starts and to false on release.
 */
package app.observers

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lib.base_module.R
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import views.hideView
import views.showView

class VideoSeekBarListener2(private val binding: ItemVideoPlayBinding,private val fragment: HotVideoListFragment):SeekBar.OnSeekBarChangeListener {
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isInitialized=false
        (fragment.viewModel as HotVideoListViewModel).barrageHidden.value=false
        showView(binding.layoutBottom)
        fragment.playBinding?.frameLayout?.visibility=View.VISIBLE
        // For an item binding of any other type the method returns here, so the thumb reset and
        // the seek below are skipped; the bottom layout and barrages have already been restored by
        // then.
        if(fragment.curItemBinding is ItemFindHotVideosV2Binding){
            (fragment.curItemBinding as ItemFindHotVideosV2Binding).contentLayout.visibility=View.VISIBLE
        } else{
            return
        }
        if (fragment.isChecked()){
            val activity: FragmentActivity? = fragment.activity
            if (activity is BaseFloatViewActivity<*, *>) {
            }
        }
        binding.seekBar.thumb =
            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        binding.layoutProgress.visibility = View.GONE
        // The same progress value is used as the player position and, widened to Long, as the
        // barrage position, so the seek bar's range must use the unit that both of them take.
        val progress = seekBar.progress
        // An idle reporter has no playback to seek, so the start time is set before play.
        // Otherwise the existing engine is seeked, and the null-safe call skips a missing engine
        // while still moving barrages.
        if (fragment.pageReporter.isIdle()){
            fragment.pageReporter.setStartTime(progress)
            fragment.pageReporter.play()
            fragment.barrageController.seekTo(progress.toLong())
        } else {
            val videoEngine: TTVideoEngine? = fragment.pageReporter.engine
            videoEngine?.seekTo(progress, null)
            fragment.barrageController.seekTo(progress.toLong())
            fragment.replaceExpiredSource()
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.isInitialized=true
        (fragment.viewModel as HotVideoListViewModel).barrageHidden.value=true
        hideView(binding.layoutBottom)
        fragment.playBinding?.frameLayout?.visibility=View.GONE
        // As on release, an item of any other type returns here, so it keeps the small thumb and
        // no progress label appears.
        if(fragment.curItemBinding is ItemFindHotVideosV2Binding){
            (fragment.curItemBinding as ItemFindHotVideosV2Binding).contentLayout.visibility=View.GONE
        }else{
            return
        }
        val activity: FragmentActivity? = fragment.activity
        if (activity is BaseFloatViewActivity<*, *>) {
        }

        binding.seekBar.thumb =ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        binding.layoutProgress.visibility = View.VISIBLE
    }
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This runs for every progress change, whether it comes from the user or from code, so the
        // label also updates while the video plays.
        binding.titleTextView.text=TimeDateUtils.formatMinutesSeconds(progress)
    }
}
