/*
 * Handles the end of an episode. For the current item, while no detail ad is up, it picks one
 * follow-up: at or past the last playable position, the rating dialog or a slide-to-recommend
 * pop-up; otherwise nothing when a draw ad comes next, else the rating dialog, else a scroll to
 * the next episode. The end-of-play report is posted for any item that has a theater item.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.ui.dialog.ScoreSimpleDialogFragment
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.jvm.functions.Function2
import util.Logger2
import app.ad.PlayItem

/**
 * 视频播放完成回调
 */
class ShortVideoActivity2InitTTPlayerEngine9(private val activity: ShortVideoActivity2) : (TTVideoEngine, PlayItem?) -> Unit {
    override fun invoke(player: TTVideoEngine, item: PlayItem?) {
        item?.let { temp ->
            temp.theaterItem?.let { theaterItem ->
                if (theaterItem == activity.currentItem && !activity.isDetailAdShown) {
                    // A null adapter makes the bound 0, so any position takes this branch.
                    if (activity.currentPosition >= activity.adapter?.findLastPlayPosition() ?: 0) {
                        if (activity.shouldShowMarkDialog()) {
                            if (activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                                // launchWhenResumed defers showing until the activity is resumed,
                                // while markShowMark below runs at once, so the mark is recorded
                                // even if the dialog has not appeared yet.
                                activity.lifecycleScope.launchWhenResumed {
                                    val threatId = activity.theaterDetail?.id ?: 0
                                    val tempFragment = ScoreSimpleDialogFragment()
                                    val bundle = Bundle()
                                    // The theater id, or 0 when no detail is loaded, is passed as
                                    // a Serializable argument under key_threat_id.
                                    bundle.putSerializable("key_threat_id", threatId)
                                    tempFragment.arguments = bundle
                                    tempFragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
                                }
                                VideoWatchPresent.markShowMark(activity.theaterDetail?.id ?: 0)
                            }
                        } else {
                            activity.showSlideToRecommendPop()
                        }
                    } else if (activity.isNextNeedDrawAd(activity.currentPosition)) {
                    } else if (activity.shouldShowMarkDialog()) {
                        if (activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                            activity.lifecycleScope.launchWhenResumed {
                                val threatId = activity.theaterDetail?.id ?: 0
                                val tempFragment = ScoreSimpleDialogFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("key_threat_id", threatId)
                                tempFragment.arguments = bundle
                                tempFragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
                            }
                            VideoWatchPresent.markShowMark(activity.theaterDetail?.id ?: 0)
                        }
                    } else {
                        // Moves on to the next episode by smoothly scrolling the list one position
                        // forward.
                        activity.binding.videoList.smoothScrollToPosition(activity.currentPosition + 1)
                    }
                }
                //上报视频播放结束
                activity.viewModel.postReport(3, 1)
                Logger2.logDebug("video complete", "TTVideoEngineMyLog")
            }
        }
    }
}
