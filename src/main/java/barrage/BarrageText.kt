package barrage

import com.kuaishou.akdanmaku.data.DanmakuItemData

/**
 * One danmaku as the player shows it: the AkDanmaku item data with the fields the barrage code
 * fills (BarrageModel.toPlayerItem, BarragePlayController.insert) and the renderers read.
 * [fontSizeLevel] picks the renderer (8: the user's own danmaku, see BarrageRenderConfig).
 */
class BarrageText(
    val id: Long,
    override val time: Long,
    override val content: String,
    val type: Int,
    val size: Int,
    val colorValue: Int,
    val startRelativeTime: Int,
    val fontSizeLevel: Int,
    val from: Int,
    val flags: Long,
    val rank: Int,
) : DanmakuItemData {
    /** The text colour (ARGB). */
    val color: Int get() = colorValue
}
