/*
 * DanmakuRenderer that sends measure and draw for each item to a renderer looked up in a
 * key-to-renderer map built from the vararg pairs. Items whose data is not BarrageText, or whose
 * key has no DanmakuRenderer paired with it, use the basic render. Both calls use the same lookup,
 * so an item is measured and drawn by the same renderer.
 */
package app.barrage

import android.graphics.Canvas
import android.util.Size
import barrage.BarrageText
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.lordarix.xingju.app.player.barrage.render.BasicRender

class BarrageRenderConfig(
    private val render: BasicRender,
    vararg pairs: Pair<*, *>
) : DanmakuRenderer {

    /**
     * When a key appears twice, mapOf keeps the last pair. The map is untyped, so a value that is
     * not a DanmakuRenderer is skipped at lookup rather than rejected here.
     */
    private val renders: Map<*, *> = mapOf(*pairs)

    /**
     * The renderer paired with the item's style key (its fontSizeLevel, 8 for the user's own
     * danmaku), else the basic one.
     */
    private fun renderFor(item: DanmakuItem): DanmakuRenderer =
        renders[(item.data as? BarrageText)?.fontSizeLevel] as? DanmakuRenderer ?: render

    override fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size =
        renderFor(item).measure(item, displayer, config)

    override fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig) =
        renderFor(item).draw(item, canvas, displayer, config)
}
