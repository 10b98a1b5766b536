/*
 * Drives bullet-comment (barrage) playback. The companion object holds one shared DanmakuPlayer,
 * the on/off status, the render config and the filters. Each controller instance forwards the
 * IBarrageInteraction calls to that object and adds view binding, playback control, insertion, and
 * the report and input UI. boot() sets the starting status, preferring a locally saved user choice
 * over the stored server value. toggle() changes state only after the server accepts the change.
 * create() must run before bindTo, start, insert or seekTo have any effect, because each of them
 * skips when no player exists.
 */
package com.lordarix.xingju.app.player.barrage

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.lib.common.util.Toaster
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.lordarix.xingju.app.player.barrage.compat.IBarrageInputProperty
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.barrage.model.BarrageModel
import com.lordarix.xingju.app.player.barrage.render.BasicRender
import com.lordarix.xingju.app.player.barrage.render.SelfBackgroundRender
import com.lordarix.xingju.databinding.PopupBarrageReportBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lordarix.xingju.ui.dialog.feedback.BarrageReportDialog
import config.RenderConfig
import app.vip.setDebouncedClickListener
import filter.ColorFilter
import filter.ContentFilter
import filter.DataFilter
import filter.IdSetFilter
import filter.LengthFilter
import filter.PositionFilter
import filter.SpeedFilter
import dialog.AppContextHolder
import com.lordarix.xingju.app.player.barrage.data.BarrageItem
import barrage.BarrageText
import app.barrage.BarrageRenderConfig
import stat.EventLogger
import stat.PageSource
import app.systems.HandlerSystem
import app.systems.StubSystem
import kotlinx.coroutines.flow.distinctUntilChanged
import util.isHuaweiDevice
import kotlin.random.Random
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BarragePlayController() : IBarrageInteraction {
    companion object BarragePlayer : IBarrageInteraction {
        /**
         * Set to true by showBarrageInput and back to false by the wrapped onDismiss callback, so
         * it tracks whether the input dialog is open.
         */
        var inputShowing = false
            private set
        /**
         * Makes boot run once per process; later calls with a different server status are ignored.
         */
        private var bootComplete = false
        private var turnOn = false
        private var isPlaying = false
        /**
         * Incremented by each create(), so it names the current player and lets releaseById ignore
         * stale callers.
         */
        private var curIdentifier = 0

        /**
         * With replay 1, no extra buffer and DROP_OLDEST, tryEmit never fails and a new collector
         * gets the latest status; values are emitted only from toggle().
         */
        private val barrageStatusFlow = MutableSharedFlow<Boolean>(
            1, 0, BufferOverflow.DROP_OLDEST
        )
        private val model = BarrageModel()

        private const val USER_STATUS = "barrage_user_status"
        private const val SERVER_STATUS = "barrage_server_status"
        private const val INPUT_DIALOG_TAG = "barrage_input_dialog"

        private var barrageReportPop: PopupWindow? = null

        /**
         * 当前使用弹幕渲染器
         * */
        private val render: BarrageRenderConfig
        private val colorFilter: ColorFilter
        private var danmakuPlayer: DanmakuPlayer? = null

        /**
         * 记录目标速度－设置 timer.speed 时采用当前播放速度乘以该值的方法
         * */
        private const val DEFAULT_SPEED_FACTOR = 1f
        /**
         * Starting timer speed for every player made by create() and the starting curSpeed of each
         * controller instance.
         */
        private var originSpeed = DEFAULT_SPEED_FACTOR
        private var config: RenderConfig
        /**
         * Keyed by each filter's key; the map holds the same filter objects as config.filters, and
         * associateBy keeps the last one if two keys match.
         */
        private var dataFilters = mapOf<Int, DataFilter>()

        init {
            render =
                BarrageRenderConfig(BasicRender(), Pair(8, SelfBackgroundRender()))
            // Must be assigned before config is built, because createDataFilters adds this same
            // instance to the filter list.
            colorFilter = ColorFilter()
            // 全局样式
            config = RenderConfig(
                duration = 7 * 1000L,
                mPercent = 1f,
                mAlpha = 0.15f,
                mOutlineColor = 4193963
            ).apply {
                filters = createDataFilters()
                dataFilters = filters.associateBy { it.key }
                layoutFilters = createLayoutFilters()
            }
        }

        /**
         * 手机用户打开关闭弹幕的状态
         * */
        private fun initialStatus(): Boolean {
            val defaultValue = -1 // 0 关闭，1 打开，-1 未设置过
            val value = SPUtils.getUserValue(defaultValue, USER_STATUS) as Int
            // A stored 0 or 1 wins over the server value, e.g. 0 gives false even if the server
            // said true; -1 falls back to the server value, which defaults to false.
            if (value != defaultValue) return value == 1
            return SPUtils.getUserValue(false, SERVER_STATUS) as Boolean
        }

        /**
         * 上报弹幕打开状态
         * */
        override suspend fun reportStatus(newStatus: Boolean): Boolean {
            // Returns whether the server call succeeded and shows the on/off tip only on success;
            // exceptions from the model are not caught here.
            val response = model.reportStatus(newStatus)
            return if (response.isSuccess) {
                val resText = if (newStatus) {
                    AppContextHolder.get().getString(R.string.barrage_turn_on_tip)
                } else {
                    AppContextHolder.get().getString(R.string.barrage_turn_off_tip)
                }
                Toaster.show(resText, gravity = Gravity.CENTER)
                true
            } else {
                false
            }
        }

        /**
         * SPUtils 持久化存储服务端给出的弹幕状态
         * */
        private fun storeServerStatus(status: Boolean) {
            SPUtils.putValue(SERVER_STATUS, status, false)
        }

        override fun turnOn(): Boolean = turnOn

        fun barrageStatusAsFlow(): Flow<Boolean> =
            barrageStatusFlow.distinctUntilChanged()

        override suspend fun toggle(): Boolean {
            val curStatus = !turnOn // 目标状态
            val success = reportStatus(curStatus)
            if (!success) {
                return false
            }
            // State changes only after the server accepts; on failure turnOn, the flow, storage
            // and visibility are all left as they were.
            turnOn = curStatus
            barrageStatusFlow.tryEmit(curStatus)
            // Storing 1 or 0 means initialStatus will prefer this choice over the server value on
            // the next boot.
            SPUtils.putValue(USER_STATUS, if (curStatus) 1 else 0, false)
            if (curStatus) {
                show()
            } else {
                hide()
            }
            return true
        }

        private fun show() {
            // withVisibility yields a new config that replaces the field, so even with no player
            // yet the next start() uses the new visibility.
            config = RenderConfig.withVisibility(config, true)
            danmakuPlayer?.updateConfig(config)
        }

        private fun hide() {
            config = RenderConfig.withVisibility(config, false)
            danmakuPlayer?.updateConfig(config)
        }

        fun boot(status: Boolean) {
            if (bootComplete) return
            bootComplete = true
            // The server status is stored before initialStatus runs, because its fallback reads
            // that stored value.
            storeServerStatus(status)
            turnOn = initialStatus()
        }

        override fun shown(): Boolean {
            return turnOn
        }

        override fun create(): Int {
            // Releasing the previous player first keeps at most one player alive.
            cleanLast()
            danmakuPlayer = DanmakuPlayer(render).apply {
                // A new player starts at originSpeed, not at the scale last passed to updateSpeed.
                engine.timer.speed = originSpeed
            }
            // Example: after two create() calls the identifier is 2, so releaseById(1) does
            // nothing.
            curIdentifier += 1
            return getCurIdentifier()
        }

        private fun cleanLast() {
            danmakuPlayer?.apply {
                // The timer is paused and isPlaying cleared before release, so playing() reports
                // false once the player is gone.
                isPlaying = false
                engine.timer.paused = true
                release()
            }
            danmakuPlayer = null
        }

        override fun getCurIdentifier(): Int =
            curIdentifier

        override fun playing(): Boolean = isPlaying

        /**
         * 设置数据过滤器
         * */
        private fun createDataFilters(): List<DataFilter> =
            listOf(
                IdSetFilter().apply {
                    ids.add(4)
                    ids.add(5)
                },
                // 过滤白色弹幕
                colorFilter.apply {
                    colors.add(0xFFFFFF)
                },
                LengthFilter(),
                PositionFilter(),
                ContentFilter { it: Long? -> it != null && it == 0L },
                SpeedFilter()
            )

        private fun createLayoutFilters() = listOf<Any>(
        )

        override fun updateSpeed(scale: Float) {
            // Example: scale 1.5 sets the timer speed to 1.5; with no player nothing changes.
            val targetSpeed = DEFAULT_SPEED_FACTOR * scale
            danmakuPlayer?.engine?.timer?.speed = targetSpeed
        }
    }

    /**
     * The companion object, so every controller instance drives the same player and status.
     */
    private val delegate = BarragePlayer
    /**
     * Checked once per instance and used by showBarrageInput to choose the dialog class.
     */
    private val sbHuawei = isHuaweiDevice()
    /**
     * Per-instance speed, saved by updateSpeed and restored by tempRecoverSpeed.
     */
    private var curSpeed = originSpeed

    fun showBarrageReportDialog(
        fragmentManager: FragmentManager,
        theaterParentId: Int,
        theaterNum: Int,
        theaterId: Int,
        barrageContent: String,
        onDismiss: (() -> Unit)? = null
    ) {
        // Looking up the tag stops a second report dialog from opening while one is already
        // attached.
        if (fragmentManager.findFragmentByTag("BarrageReportDialog") != null) {
            return
        }
        BarrageReportDialog().apply {
            arguments = Bundle().apply {
                putInt("key_theater_parent_id", theaterParentId)
                putInt("key_theater_num", theaterNum)
                putInt("key_theater_id", theaterId)
                putString("key_theater_barrage_content", barrageContent)
            }
            // The caller's onDismiss is optional, so the dialog always gets a callback that may do
            // nothing.
            dismissCallback = { onDismiss?.invoke() }
        }.show(fragmentManager, "BarrageReportDialog")

        // Logs the show event after the dialog is shown, with the theater ids and the barrage text
        // as parameters.
        EventLogger.reportShow(
            "pop_whistle_blowing_edit_view",
            PageSource.currentPageId(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString(theaterId, "theater_id")
            putString(theaterParentId, "theater_parent_id")
            putString(barrageContent, "bullet_screen")
            putString("bullet_screen", "element_type")
        }
    }

    fun bindTo(view: DanmakuView) {
        // No player means nothing is bound. Otherwise the old view's link is cleared first so that
        // only the new view references the player; then the displayer and screen size come from
        // the new view.
        danmakuPlayer?.let {
            it.view?.danmakuPlayer = null
            it.view = view
            view.danmakuPlayer = it
            it.engine.context.displayer = view.displayer
            it.updateScreenSize(
                view.displayer.width,
                view.displayer.height,
            )
            view.postInvalidate()
        }

    }

    fun updateList(data: List<BarrageText>) {
        // Without a player the data is dropped silently.
        val danmakuPlayer = danmakuPlayer ?: return

        val list = data.map {
            danmakuPlayer.send(it)
        }
        danmakuPlayer.engine.apply {
            findSystem(StubSystem::class.java)?.let {
                synchronized(it) {
                    throw NullPointerException()
                }
            }
        }
    }

    fun reset() {
        danmakuPlayer?.engine?.apply {
            findSystem(StubSystem::class.java)?.let {
                synchronized(it) {
                    throw NullPointerException()
                }
            }
        }
    }

    fun releaseById(identifier: Int) {
        // A caller holding an older identifier cannot release a player made by a later create().
        if (identifier != getCurIdentifier()) return
        BarragePlayer.cleanLast()
    }

    fun showBarrageReportPop(
        anchorView: View,
        barrageContent: String,
        xOffset: Int,
        yOffset: Int,
        openReportDialog: (() -> Unit)?
    ) {
        val context = anchorView.context
        // Returns without showing anything if no LayoutInflater can be obtained.
        val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) ?: return

        // Only one popup is kept: an open one is dismissed and the field is then replaced by the
        // new popup.
        if (barrageReportPop?.isShowing == true) {
            barrageReportPop?.dismiss()
        }

        val binding = PopupBarrageReportBinding.inflate(inflater)
        binding.textView.text = barrageContent

        // Gravity 0 places the popup at xOffset and yOffset from the window's top-left corner.
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { barrageReportPop = it }
            .showAtLocation(anchorView, 0, xOffset, yOffset)
        // A click anywhere on the popup content runs the callback and then dismisses the popup.
        barrageReportPop?.contentView?.setDebouncedClickListener {
            openReportDialog?.invoke()
            barrageReportPop?.dismiss()
        }
    }

    fun dismissBarrageReportPop() {
        barrageReportPop?.dismiss()
    }

    fun isShowBarrageReportPop(): Boolean = (barrageReportPop?.isShowing ?: false)

    fun start() {
        // Does nothing while barrages are turned off, so isPlaying stays unchanged.
        if (!turnOn) {
            return
        }
        isPlaying = true
        // Passes the current config, so the visibility set by show() or hide() applies from the
        // start.
        danmakuPlayer?.start(config)
    }

    fun pause() {
        // Only pauses the timer, keeping the position; stop() also seeks back to 0.
        isPlaying = false
        danmakuPlayer?.apply {
            engine.timer.paused = true
        }
    }

    fun stop() {
        isPlaying = false
        danmakuPlayer?.apply {
            engine.timer.paused = true
            seekTo(0L)
        }
    }

    fun seekTo(time: Long) {
        danmakuPlayer?.apply {
            seekTo(time)
        }
    }

    fun insert(
        content: String,
        time: Long,
    ): BarrageText {
        // The id comes from Random.nextLong(), and no check against existing ids is made.
        val barrage = BarrageText(
            id = Random.nextLong(),
            time = (danmakuPlayer?.engine?.timer?.currentTime() ?: time) + 500,
            content = content,
            type = 1,
            size = 14,
            colorValue = -1,
            startRelativeTime = 1,
            fontSizeLevel = 8,
            from = 1,
            flags = 0L,
            rank = 0
        )
        danmakuPlayer?.apply {
            send(barrage)
            engine.apply {
                findSystem(StubSystem::class.java)?.let {
                    synchronized(it) {
                        throw NullPointerException()
                    }
                }
            }
        }
        return barrage
    }

    override fun updateSpeed(scale: Float) {
        // curSpeed is recorded even when no player exists, so tempRecoverSpeed can still restore
        // it later.
        curSpeed = DEFAULT_SPEED_FACTOR * scale
        BarragePlayer.updateSpeed(scale)
    }

    fun getBarrageInfoByClick(point: Point): BarrageItem? {
        // Returns null when no player exists.
        val danmakuPlayer = danmakuPlayer ?: return null

        danmakuPlayer.engine.findSystem(HandlerSystem::class.java)?.let {
            throw NullPointerException()
        }

        return null
    }

    fun showBarrageInput(
        fragmentManager: FragmentManager,
        data: BarrageInputData,
        actions: BarrageInputDialog.Callback,
        taskActions: BarrageInputDialog.TaskCallback
    ) {
        val mDialog: BaseBottomSheetDialogFragment
        val dialog: IBarrageInputProperty
        // The chosen dialog is held under two types: the fragment type for show() and the property
        // interface for wiring the controller and callbacks.
        if (sbHuawei) {
            val huaweiDialog = HuaweiBarrageInputDialog()
            mDialog = huaweiDialog
            dialog = huaweiDialog
        } else {
            val inputDialog = BarrageInputDialog()
            mDialog = inputDialog
            dialog = inputDialog
        }
        // Reuses an existing arguments bundle so that values already in it are kept.
        val arguments = mDialog.arguments ?: Bundle().also { mDialog.arguments = it }
        arguments.putParcelable("barrage_input_data", data)
        dialog.controller = this
        // Wraps the caller's callbacks so inputShowing is reset before the caller's onDismiss
        // runs; the other methods pass straight through.
        dialog.actions = object : BarrageInputDialog.Callback {
            override fun onDismiss() {
                inputShowing = false
                actions.onDismiss()
            }

            override fun clearDrafts() {
                actions.clearDrafts()
            }

            override fun sendStat() {
                actions.sendStat()
            }

            override fun storeDrafts(content: String) {
                actions.storeDrafts(content)
            }

            override fun toggleStat() {
                actions.toggleStat()
            }
        }
        dialog.taskActions = taskActions
        // Set before show(), so inputShowing is already true while the dialog is being added.
        inputShowing = true
        mDialog.show(fragmentManager, INPUT_DIALOG_TAG)
    }

    /**
     * Reads the shared counter directly rather than going through the delegate.
     */
    override fun getCurIdentifier(): Int = curIdentifier

    override fun create(): Int = delegate.create()
    override fun playing(): Boolean = delegate.playing()
    override fun shown(): Boolean = delegate.shown()
    override suspend fun reportStatus(newStatus: Boolean): Boolean = delegate.reportStatus(newStatus)
    override fun turnOn(): Boolean = delegate.turnOn()
    override suspend fun toggle(): Boolean = delegate.toggle()

    /**
     * Forces speed 1 whatever the current scale; pair it with tempRecoverSpeed, which puts
     * curSpeed back.
     */
    fun tempSetSpeed() {
        danmakuPlayer?.apply {
            engine.timer.speed = 1f
        }
    }

    fun tempRecoverSpeed() {
        danmakuPlayer?.apply {
            // curSpeed belongs to this instance while the player is shared, so the speed restored
            // is the last one set through this controller.
            engine.timer.speed = curSpeed
        }
    }

}
