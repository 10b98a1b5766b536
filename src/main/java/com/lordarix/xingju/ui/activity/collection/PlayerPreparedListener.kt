/*
 * Once the engine has prepared an item, records that video as current and starts a watch record
 * for it, sizes the progress bar and duration label to the engine's duration, and hides the cover.
 */
package com.lordarix.xingju.ui.activity.collection

import app.ad.PlayItem
import android.view.View
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine

class PlayerPreparedListener(private val activity: VideoCollectionDetailsActivity) : Function3<TTVideoEngine, PlayItem?, Int, Unit> {
    override fun invoke(engine: TTVideoEngine, bean: PlayItem?, s: Int) {
        // 视频播放时记录开始
        val d1 = bean?.videoBean ?: return
        activity.currentVideo = d1
        // Type 3 is the same type that PlayerStopListener passes to stopWatchVideo.
        VideoWatchPresent.startWatchVideo(d1.parent_id, d1.num, type = 3)
        activity.itemBinding?.progress?.max = engine.duration
        activity.itemBinding?.durationText?.text = TimeDateUtils.formatDuration(engine.duration)
        activity.itemBinding?.coverView?.visibility = View.GONE
        if (!activity.isResume) {
            activity.startPlay()
        }
    }

}
