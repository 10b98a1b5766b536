/*
 * Drives the video seek bar in ShortVideoActivity2. While the user drags, it shows a large thumb
 * and track, hides the bottom views and shows the progress overlay. Each progress change puts the
 * formatted time in the title. On release it restores the normal look and moves playback to the
 * chosen progress, either by starting from it or by seeking. It then reports how long the user
 * stayed since the previous release, with the episode's unlock type and coin cost, and restarts
 * that timer.
 */
package app.ad

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import util.Logger2
import com.lib.base_module.R
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2

class SeekBarChangeHandler (val activity: ShortVideoActivity2)
    : SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar != null) {
            val duration = activity.playerHelper.getDuration()
            // Playback has no duration yet, so there is nothing to count down; this also avoids
            // showing times for an unloaded video.
            if (duration == 0) return
            // Remaining time in whole seconds: with duration 90000 ms and progress 30000, this
            // gives 60.
            val countDownTime = (duration - seekBar.progress) / 1000      //ms 转 秒

            val playItemBinding =  activity.playItemBinding!!
            playItemBinding.titleTextView.text = TimeDateUtils. formatMinutesSeconds(progress)
            if (activity.adapter != null) {
                Logger2.debug("setAdCountModelProgress:$countDownTime","setAdCountModelProgress")
            }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        // Raise the activity's flag and hide the bottom views for the whole drag;
        // onStopTrackingTouch clears and restores both.
        activity.isDetailAdShown = true
        activity.updateBottomViews(View.GONE)

        activity.playItemBinding!!.apply {
            val dashboardSeekBar = seekBar
            dashboardSeekBar.thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
            val drawable = ContextCompat.getDrawable(
                activity,
                R.drawable.video_sk_big
            )
            dashboardSeekBar.progressDrawable = drawable
        }
        // The overlay stays visible until onStopTrackingTouch hides it again.
        activity.playItemBinding!!.layoutProgress.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        activity.isDetailAdShown = false
        activity.updateBottomViews(View.VISIBLE)

        // A null bar falls back to 0 for both max and progress.
        val max = bar?.max ?: 0
        val cur = bar?.progress ?: 0
        val duration = activity.playerHelper.getDuration()
        // Position scaled from progress to duration, for the log only: max 1000, cur 250 and
        // duration 60000 give 15000. The seek below uses cur directly.
        val seekPos = cur * duration / max
        Logger2.debug("max ${max} cur $cur duration $duration seekPos $seekPos", "TTVideoEngineMyLog")
        activity.playItemBinding!!.apply {
            val dashboardSeekBar = seekBar
            dashboardSeekBar.thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
            val drawable = ContextCompat.getDrawable(
                activity,
                R.drawable.video_sk
            )
            dashboardSeekBar.progressDrawable = drawable
        }
        activity.playItemBinding!!.layoutProgress.visibility = View.GONE

        // An idle engine cannot seek, so the progress becomes its start time and playback starts.
        // Otherwise the running engine seeks in place.
        if(activity.playerHelper.isIdle()) {
            activity.playerHelper.setStartTime(cur)
            activity.playerHelper.play()
        }else {
            activity.playerHelper.engine?. seekTo(cur, null)
            activity.releaseUnlockViews()
        }

        val ratio = cur.toDouble() / max

        // The coin cost is reported only when the theater detail marks this episode as unlocked by
        // coins; in every other case it is "0".
        val klockPrice = activity.theaterDetail?.kb_data?.kb_unlock_cost
        val kCoinType: String = if (klockPrice != null) {
            if (activity.theaterDetail?.isUserKb(activity.currentNum) == true) {
                klockPrice.toString()
            } else {
                "0"
            }
        } else {
            "0"
        }
        // The cases are checked in order, so a free episode reports "free" even for a VIP. With
        // checkpoint 10, episode 9 is "free" and episode 10 falls through to vip, k_coin or ad.
        val unlockType: String = if(activity.currentNum < activity.theaterDetail?.checkpoint?:0){
            "free"
        }else if (User.isVipActive()){
            "vip"
        }else if(activity.theaterDetail?.isUserKb(activity.currentNum)  == true){
            "k_coin"
        }else{
            "ad"
        }

        // A zero timestamp means no earlier release was recorded, so nothing is reported. Time
        // since then is taken in seconds and sent in milliseconds.
        if (activity.lastPauseTimestamp > 0) {
            val now2 = System.currentTimeMillis() / 1000
            val playDuration = now2 - activity.lastPauseTimestamp
            activity.viewModel.postStayDrama(
                ConfigPresenter.getEntrance(),
                activity.theaterId.toString(),
                "${activity.currentItem?.id}",
                activity.currentNum.toString(),
                ratio.toString(),
                unlockType,
                "other",
                if(activity.currentNum>(activity.theaterDetail?.checkpoint?:0))"1"else"0",
                (playDuration * 1000).toString(),kCoinType
            )
        }
        // Restart the stay timer so the next release measures from this one.
        activity.lastPauseTimestamp = System.currentTimeMillis() / 1000

    }
}
