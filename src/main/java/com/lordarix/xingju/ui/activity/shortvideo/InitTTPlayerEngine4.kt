/*
 * Runs when playback of an item starts. It stamps the resume and pause times, and for items with a
 * theater item it reports the play and open events and starts watch tracking. It then sizes the
 * seek bar to the engine's duration, seeks to any saved position and records the watch. Last, it
 * either releases the player, when the activity is not resumed, or starts the barrages in step
 * with the video. The resumeTimestamp set here is what InitTTPlayerEngine6 subtracts from the time
 * of a pause to get the seconds watched.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.ad.PlayItem
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ActiveReportPresent
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.log.ActionType
import com.ss.ttvideoengine.TTVideoEngine
import stat.EventLogger
import views.hideView
import views.showView

internal class InitTTPlayerEngine4(private val activity: ShortVideoActivity2) :
    (TTVideoEngine, PlayItem?, Int) -> Unit {

    override fun invoke(curVideoEngine: TTVideoEngine, item: PlayItem?, currentPlayerId: Int) {
        // Both stamps are whole seconds since the epoch and take the same value, so a later pause
        // measures from this start.
        activity.resumeTimestamp = System.currentTimeMillis() / 1000
        activity.lastPauseTimestamp = System.currentTimeMillis() / 1000
        val theaterItem = item?.theaterItem
        if (theaterItem != null) {

            activity.openTrack?.playVideo(theaterItem.parent_id)
            // 空安全检查
            val theaterDetail = activity.theaterDetail
            // The cost is reported only when isUserKb is true for the current episode; a missing
            // detail, kb_data or cost gives "0", and so does any other episode.
            val kbDataObj = theaterDetail?.kb_data
            val kbCostValue = kbDataObj?.kb_unlock_cost?.let {
                // 如果有金币数据，获取该集的金币花费
                if (theaterDetail?.isUserKb(activity.currentNum) == true) {
                    it.toString()
                } else {
                    "0"
                }
            } ?: "0"

            // 解锁类型判断
            val unLockType = when {
                // 判断是否是免费集
                activity.currentNum < (theaterDetail?.checkpoint ?: 0) -> "free"
                // 判断是否是会员
                User.isVip_2() -> "vip"
                // 判断是否使用了金币解锁
                theaterDetail?.isUserKb(activity.currentNum) == true -> "k_coin"
                // 判断是否是广告解锁
                else -> "ad"
            }

            activity.viewModel.postPlayDrama(
                ConfigPresenter.entrance,
                activity.theaterId.toString(),
                theaterItem.id.toString(),
                theaterItem.num.toString(),
                unLockType,
                if (activity.currentNum > activity.theaterDetail?.checkpoint!!) "1" else "0",
                activity.theaterDetail?.let { it.isUserUnlockTypeByNum(activity.currentNum) }
                    .toString(),
                kbCostValue
            )
            // The open state is reported once; clearing the flag makes every later start skip it.
            // A fromType of 29 maps to "link_open", 99 to "walle" and anything else to "link".
            if (activity.isTheaterOpenReported) {
                EventLogger.reportAction(
                    "theater_open_state",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putString(activity.theaterId, "theater_id")
                    putString(
                        when (activity.fromType) {
                            29 -> "link_open"
                            99 -> "walle"
                            else -> "link"
                        }, "source"
                    )
                    putString("success", "state")
                }
                activity.isTheaterOpenReported = false
            }
            val lastBean = activity.theaterDetail
            // 记录短视频开始观看
            lastBean?.let {
                VideoWatchPresent.startWatchVideo(
                    vid = theaterItem.parent_id,
                    theaterNumber = theaterItem.num,
                    source = 1,
                    statMap = activity.parseExtStatMap().apply {
                        put("entrance", "${activity.fromType}")
                        put("entrance_scene", "${activity.entranceScene}")
                        // A dramaTagId of "-10000" adds no show_id, "-10001" adds an empty one,
                        // and any other value is added unchanged.
                        if (activity.dramaTagId != "-10000") {
                            if (activity.dramaTagId == "-10001") {
                                put(
                                    "show_id",
                                    ""
                                )
                            } else {
                                put(
                                    "show_id",
                                    "${activity.dramaTagId}"
                                )
                            }
                        }
                    }
                )
            }
            activity.playItemBinding!!.seekBar.max = curVideoEngine.duration
            activity.playItemBinding!!.timeTextView.text =
                TimeDateUtils.formatMinutesSeconds(curVideoEngine.duration)
            // 跳转到记录的进度（秒转毫秒）
            if (activity.lastPosition > 0) {
                // lastPosition holds a position in seconds; seekTo takes milliseconds, so 12 becomes
                // 12000. It is cleared so the next start begins at zero.
                curVideoEngine.seekTo(activity.lastPosition * 1000, null)
                activity.lastPosition = 0
            }
            activity.viewModel.recordWatchVideo(theaterItem.id)
            ActiveReportPresent.instance.watchVideo(
                activity.theaterDetail?.id ?: 0,
                theaterItem.id
            )
            // InitTTPlayerEngine5 shows this progress layout again on interruption under the same
            // isInitialized condition.
            if (activity.viewModel.isInitialized)
                activity.playItemBinding!!.layoutProgress.hideView()
            activity.playItemBinding!!.secondImageView.showView()
            // When the activity is not resumed, the player is released rather than left running;
            // otherwise the bottom views are refreshed and the barrages start.
            if (activity.isResume.not()) {
                activity.releasePlayerIfPlaying()
            } else {
                activity.updateBottomViews(0)
                // the barrages' clock starts at the video's time (ShortVideoActivity2InitTTPlayerEngine7 stops it)
                activity.barrageController.seekTo(curVideoEngine.currentPlaybackTime.toLong())
                activity.barrageController.start()
            }
            // The welfare VIP data is fetched only on the first start after entering, because the
            // flag is cleared first.
            if (activity.isFirstEnter) {
                activity.isFirstEnter = false
                activity.viewModel.getFirstWelfareVipData()
            }
            // The parent_id of the theater that started last is kept in ConfigPresenter.kv under
            // "video_theater_id".
            ConfigPresenter.kv.encode(
                "video_theater_id",
                theaterItem.parent_id
            )

        }
    }
}
