/*
 * Shared entry point for playback speed. It lazily takes its menu and defaults from
 * SpeedExperiment, restores and saves the chosen rate, and applies rates to a TTVideoEngine. It
 * also picks between the up-and-down guide and the speed guide: canGuide must run before showGuide
 * or closeGuide, because the choice it stores in fromType decides which controller those calls
 * reach.
 */
package com.lordarix.xingju.app.player.speed

import android.view.ViewGroup
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.scroll.ScrollUpAndDownUIController
import com.lordarix.xingju.app.player.speed.data.SpeedConfig
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.lordarix.xingju.app.player.speed.listener.ISpeedUIController
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

internal object SpeedController : ISpeedUIController {

    /**
     * 当前新手引导的来源
     */
    enum class FromType { SCROLL, SPEED, NONE }

    /**
     * Only canGuide writes this; while it is NONE, showGuide and closeGuide do nothing.
     */
    private var fromType = FromType.NONE

    private const val KEY_CUSTOM_SPEED = "key_custom_speed_v2"

    private val speedConfig by lazy(LazyThreadSafetyMode.NONE) { ensureConfig() }

    val longPressSpeed by lazy(LazyThreadSafetyMode.NONE) { ensureLongPressSpeed() }

    fun ensureConfig() = SpeedExperiment().ensureConfig()

    fun ensureLongPressSpeed() = speedConfig.long_press_speed_rate

    private val uiController by lazy(LazyThreadSafetyMode.NONE) { SpeedUIController() }

    private val scrollUiController: ScrollUpAndDownUIController by lazy(LazyThreadSafetyMode.NONE) { ScrollUpAndDownUIController() }

    /**
     * A SpeedRate decoded from KEY_CUSTOM_SPEED wins; when nothing is decoded, the configured
     * default rate is used.
     */
    fun getInitialSpeed(): SpeedRate {
        return SPUtils.decodeParcelable(
            SpeedRate::class.java,
            KEY_CUSTOM_SPEED,
            true
        ) as SpeedRate? ?: speedConfig.default_speed_rate
    }

    fun getSpeedArr() = speedConfig.speed_menu

    /**
     * Saves the raw rate under PLAY_SPEED before applying it but, unlike storeLocalSpeed, leaves
     * KEY_CUSTOM_SPEED unchanged.
     */
    fun change(ttVideoEngine: TTVideoEngine, rate: SpeedRate) {
        val params = PlaybackParams()
        params.setSpeed(rate.rate)

        //存储倍速值
        ConfigPresenter.KV.encode("PLAY_SPEED", rate.rate)
        ttVideoEngine.setPlaybackParams(params)

    }

    override fun release() = uiController.release()

    override fun showGuide(parent: ViewGroup) {
        if (fromType == FromType.SCROLL) {
            scrollUiController.showGuide(parent)
        } else if (fromType == FromType.SPEED) {
            uiController.showGuide(parent)
        }
    }

    override fun canGuide(): Boolean {
        //上下滑动引导优先，其次倍速引导
        fromType = if (scrollUiController.canGuide()) {
            FromType.SCROLL
        } else if (uiController.canGuide()) {
            FromType.SPEED
        } else {
            FromType.NONE
        }

        return fromType != FromType.NONE
    }

    override fun closeGuide() {
        if (fromType == FromType.SCROLL) {
            scrollUiController.closeGuide()
        } else if (fromType == FromType.SPEED) {
            uiController.closeGuide()
        }
    }

    override fun showSpeedChangingTip(parent: ViewGroup, rate: SpeedRate, animated: Boolean) =
        uiController.showSpeedChangingTip(parent, rate, animated)

    override fun closeSpeedChangingTip() = uiController.closeSpeedChangingTip()

    fun storeLocalSpeed(value: Float) {
        //存储倍速值
        ConfigPresenter.KV.encode("PLAY_SPEED", value)
        // Only an exact rate match from the menu is stored. For example, 1.75 missing from the
        // menu stores the first menu entry, while PLAY_SPEED still holds 1.75.
        SPUtils.putParcelable(KEY_CUSTOM_SPEED, getSpeedArr().firstOrNull { it.rate == value } ?: getSpeedArr().first(), true)
    }

    fun getDefaultSpeed() = speedConfig.default_speed_rate

}
