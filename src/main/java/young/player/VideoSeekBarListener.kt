/*
 * Links the episode seek bar to playback. While the thumb is dragged, the position text follows
 * it, and the screen enters immersive mode with enlarged bar drawables. On release the normal look
 * returns and playback moves to the chosen point. All three callbacks use the activity's
 * itemBinding and playerHelper, and they expect itemBinding to be set.
 */
package young.player

import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.lib.base_module.R
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.ui.activity.young.YoungModeShortVideoActivity

import util.Logger2

class VideoSeekBarListener(private val activity: YoungModeShortVideoActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar?.let { it ->
            val duration = activity.playerHelper.getDuration()
            // When the duration is zero, no text or log is produced.
            if (duration == 0) return
            // Whole seconds left, e.g. a duration of 90000 and progress of 30000 give 60.
            val remainS = (duration - it.progress) / 1000
            val progressStr = TimeDateUtils.milliSec2Time(progress)
            val binding = activity.itemBinding!!
            binding.titleTextView.text = progressStr
            if (activity.adapter != null) {
                Logger2.logI(("setAdCountModelProgress:${remainS}"), "setAdCountModelProgress")
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.immersiveMode = true
        activity.updateImmersiveUi(View.GONE)
        val binding = activity.itemBinding!!
        val sk_seek_bar = binding.seekBar
        sk_seek_bar.thumb =
            ContextCompat.getDrawable(activity, R.drawable.small_circle_progress_thum)
        sk_seek_bar.progressDrawable =
            ContextCompat.getDrawable(activity, R.drawable.video_sk_big)

        val binding1 = activity.itemBinding!!
        binding1.layoutProgress.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.immersiveMode = false
        activity.updateImmersiveUi(View.VISIBLE)

        // A null seek bar counts as max 0 and position 0.
        val max = seekBar?.max ?: 0
        val cur = seekBar?.progress ?: 0
        val duration = activity.playerHelper.getDuration()

        // seekPos only feeds the log below, e.g. duration 60000, cur 250 and max 1000 give 15000;
        // the seek itself uses cur.
        val seekPos: Int = (duration * cur / max)
        Logger2.logI("max ${max} cur ${cur} duration ${duration} seekPos ${seekPos}", "TTVideoEngineMyLog")

        val sk_seek_bar = activity.itemBinding!!.seekBar
        sk_seek_bar.thumb =
            ContextCompat.getDrawable(activity, R.drawable.small_circle_progress_normal)
        sk_seek_bar.progressDrawable =
            ContextCompat.getDrawable(activity, R.drawable.video_sk_normal)

        val binding = activity.itemBinding!!
        binding.layoutProgress.visibility = View.GONE

        // An idle player gets cur as its start time and then resumes; otherwise the engine, if
        // present, seeks straight to cur.
        if (activity.playerHelper.isIdle()) {
            activity.playerHelper.setStartTime(cur)
            activity.playerHelper.resume()
        } else {
            activity.playerHelper.engine?.seekTo(cur, null)
            activity.replaceExpiredSourceIfNeeded()
        }
    }
}
