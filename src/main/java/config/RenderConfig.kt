/*
 * Extends AkDanmaku's DanmakuConfig with the display values the barrage player reads; duration and
 * visibility go to the base config, while the two filter lists are mutable fields outside the
 * constructor.
 */
package config

import com.kuaishou.akdanmaku.DanmakuConfig
import filter.DataFilter

/**
 * The barrage player's settings (BarragePlayController): AkDanmaku's config with the crossing
 * [duration], the screen share [mPercent], the outline alpha and colour, bold text, and the data and
 * layout filters. A change makes a new config (withVisibility) that is pushed to the player.
 */
class RenderConfig(
    duration: Long,
    val mPercent: Float,
    val mAlpha: Float,
    val mOutlineColor: Int,
    visibility: Boolean = true,
    val bold: Boolean = false,
) : DanmakuConfig(duration = duration, visibility = visibility) {

    var filters: List<DataFilter> = emptyList()

    var layoutFilters: List<Any> = emptyList()

    companion object {
        /** A copy of [config] that shows (or hides) the barrages. */
        fun withVisibility(config: RenderConfig, visible: Boolean): RenderConfig =
            RenderConfig(config.duration, config.mPercent, config.mAlpha, config.mOutlineColor, visible, config.bold).also {
                // The filter lists are not constructor parameters, so they are carried over by
                // hand; without these two lines the copy would lose every filter.
                it.filters = config.filters
                it.layoutFilters = config.layoutFilters
            }
    }
}
