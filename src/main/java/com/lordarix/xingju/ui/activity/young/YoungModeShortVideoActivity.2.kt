/*
 * Drives the young-mode short video screen by registering view model listeners that keep the seek
 * bar, time labels and filing notice in step with playback, and by wiring the speed popup and
 * long-press speed onto the player holder. Progress, duration and play-start callbacks act only
 * when the source's item equals currentItem, so currentItem, theaterDetail and itemBinding must be
 * set before those events arrive. itemBinding is dereferenced with !! in those matching paths, so
 * it must be non-null there. On play start, the listener reports the watch, applies any pending
 * start position, and either shows the controls or pauses if the activity is not resumed.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.player.speed.SpeedPopup
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.lordarix.xingju.app.player.speed.toStatType
import com.lordarix.xingju.app.presenter.ActiveReportPresent
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.PlayerHolder
import stat.EventLogger
import ext.gone
import ext.visible

/**
 * 青少年模式短剧播放页面：处理倍速、播放进度、备案信息与埋点逻辑。
 */
class YoungModeShortVideoActivity : BaseViewModelActivity<ShortVideoViewModel>() {

    /**
     * 持有当前播放引擎。
     */
    private lateinit var playerHolder: PlayerHolder

    /**
     * 长按倍速开始时需要取消的任务。
     */
    private var pressJob: Job? = null

    /**
     * 当前播放条目的布局。
     */
    private var itemBinding: ItemVideoPlayBinding? = null

    /**
     * 为 true 时不刷新进度条。
     */
    private var immersiveMode = false

    /**
     * Holds the most recently shown speed popup, assigned only after it has been shown.
     */
    private var speedPopup: SpeedPopup? = null

    /**
     * Sent as both parent_element_id and theater_id in the speed events, and stays 0 if never
     * assigned.
     */
    private var theaterId: Int = 0

    /**
     * 当前选集信息。
     */
    private var currentItem: TheaterDetailItemBean? = null

    /**
     * 当前剧集详情。
     */
    private var theaterDetail: TheaterDetailBean? = null

    /**
     * 起播位置（秒），开始播放后跳转并清零。
     */
    private var savedIndex = 0

    /**
     * 来源标识。
     */
    private var fromType: String? = null

    private var showId: String? = null

    private fun initObserver() {
        // A false result shows the network error toast, and launching it in lifecycleScope ties it
        // to this activity's lifecycle.
        viewModel.requestResult.observe(this) { success ->
            lifecycleScope.launch {
                if (!success) {
                    getString(R.string.network_error_toast).showToast()
                }
            }
        }
    }

    private fun initSpeedControl(parent: ViewGroup) {
        // A tap opens a popup preset to the current rate. A long press cancels pressJob, hides the
        // controls, shows the speed tip and starts a temporary speed. Releasing the press restores
        // the controls and stops that speed.
        playerHolder.setSpeedControl(
            onSpeedClick = { anchor: View ->
                val popup = SpeedPopup(this, viewModel.currentSpeedRate()) { rate: SpeedRate ->
                    viewModel.changeSpeed(playerHolder.engine, rate, parent)
                    // Logged inside the selection callback, so it fires only when a rate is
                    // actually picked. theater_number falls back to 0 when there is no current
                    // item.
                    EventLogger.log(
                        "pop_double_speed_click", "page_young_drama_detail", ActionType.EVENT_TYPE_CLICK
                    ) {
                        put("click", "action")
                        put("page_young_drama_detail", "page")
                        put("theater", "parent_element_type")
                        put(theaterId, "parent_element_id")
                        put("speed_choose", "element_id")
                        put(theaterId, "theater_id")
                        put(currentItem?.num ?: 0, "theater_number")
                        put(rate.toStatType(), "click_type")
                    }
                }
                popup.show(anchor)
                EventLogger.log(
                    "pop_double_speed_view", "page_young_drama_detail", ActionType.EVENT_TYPE_SHOW
                ) {
                    put("show", "action")
                    put("page_young_drama_detail", "page")
                    put("theater", "parent_element_type")
                    put(theaterId, "parent_element_id")
                    put("speed_choose", "element_id")
                    put(theaterId, "theater_id")
                }
                speedPopup = popup
            },
            onLongPressStart = {
                pressJob?.cancel(null)
                setControlsVisibility(View.GONE)
                updateSpeedTip(3)
                viewModel.startLongPressSpeed(playerHolder.engine, parent)
            },
            onLongPressEnd = {
                setControlsVisibility(View.VISIBLE)
                viewModel.stopLongPressSpeed(playerHolder.engine)
            }
        )
    }

    private fun initTTPlayerEngine() {
        viewModel.addProgressListener { engine, source, currentTime ->
            if (source != null) {
                val item = source.item
                // Matching the item against currentItem stops callbacks from another source from
                // moving this screen's bar, and immersive mode freezes it.
                if (item != null && item == currentItem && !immersiveMode) {
                    itemBinding!!.seekBar.progress = currentTime
                    itemBinding!!.tvCurrentTime.text = TimeDateUtils.formatMinutesSeconds(currentTime)
                }
            }
            // Runs on every progress tick regardless of which item it belongs to. For example,
            // with a filing set, 4800 ms shows it and 5200 ms clears it, while a null or empty
            // filing always clears the text.
            itemBinding?.let { b ->
                if (!theaterDetail?.filing.isNullOrEmpty()) {
                    // 播放前 5 秒显示备案信息，之后清空
                    if (currentTime <= 5 * 1000) {
                        b.tvFiling.text = theaterDetail?.filing
                    } else {
                        b.tvFiling.text = null
                    }
                } else {
                    b.tvFiling.text = null
                }
            }
        }
        // When a duration arrives for the current item, the bar's max and the total label are
        // reset and progress starts again from 0.
        viewModel.addDurationListener { engine, source, _ ->
            val item = source?.item
            if (item != null && item == currentItem) {
                itemBinding!!.seekBar.max = engine.duration
                itemBinding!!.seekBar.progress = 0
                itemBinding!!.tvCurrentTime.text = TimeDateUtils.formatMinutesSeconds(0)
                itemBinding!!.tvTotalTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
            }
        }
        viewModel.addPlayStartListener { engine, source, _ ->
            source?.item?.let { currentItem ->
                theaterDetail?.let {
                    // Skipped entirely when theaterDetail is still null, although the UI updates
                    // below still run.
                    VideoWatchPresent.startWatchVideo(
                        currentItem.parent_id,
                        currentItem.num,
                        it.aBCheckPoint,
                        4,
                        buildStatParams().apply {
                            put("entrance", "$fromType")
                            // A showId of "-10000" leaves show_id out, "-10001" sends an empty
                            // string, and any other value is sent as text, including "null".
                            if (showId != "-10000") {
                                put("show_id", if (showId == "-10001") "" else "$showId")
                            }
                        }
                    )
                }
                itemBinding!!.seekBar.max = engine.duration
                itemBinding!!.tvTotalTime.text = TimeDateUtils.formatMinutesSeconds(engine.duration)
                // savedIndex is in seconds and the seek takes milliseconds, so 12 becomes 12000.
                // It is cleared afterwards so the seek happens only on the first start.
                if (savedIndex > 0) {
                    engine.seekTo(savedIndex * 1000, null)
                    savedIndex = 0
                }
                //记录观看次数
                viewModel.recordWatchVideo(currentItem.id)
                // Falls back to theater id 0 when the detail has not loaded.
                ActiveReportPresent.instance.value.watchVideo(theaterDetail?.id ?: 0, currentItem.id)
                if (viewModel.isInitialized) {
                    itemBinding!!.playControlLayout.visible()
                }
                itemBinding!!.loadingView.gone()
                // Playback that begins while the activity is not resumed is paused immediately,
                // and the controls are shown only in the resumed case.
                if (!isResume()) {
                    pausePlay()
                } else {
                    setControlsVisibility(View.VISIBLE)
                }
            }
        }
        viewModel.addPlayErrorListener { _, _, playIndex ->
            // 延迟后重新加载该集的播放源
            lifecycleScope.launch {
                // Waits 300 ms before asking for the failed index's source to be replaced, passing
                // false as the first argument.
                delay(300)
                replaceExpiredSourceIfNeeded(false, playIndex)
            }
        }
    }
}
