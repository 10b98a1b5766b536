// Stand-in for AkDanmaku's renderer (served by no registry): measures and draws one item; the player
// translates the canvas to the item's place before draw. Written from this project's callers.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import android.util.Size
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer

interface DanmakuRenderer {
    fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size

    fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig)
}
