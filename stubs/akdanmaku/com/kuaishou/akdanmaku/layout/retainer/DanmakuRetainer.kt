// Stand-in for AkDanmaku's layout retainer (served by no registry): gives each new item a place on
// screen or refuses it when the screen is full. Written from this project's callers.
package com.kuaishou.akdanmaku.layout.retainer

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer

interface DanmakuRetainer {
    /** Sets the item's lane and y; false when no lane can take it at [currentTime]. */
    fun layout(item: DanmakuItem, currentTime: Long, displayer: DanmakuDisplayer, config: DanmakuConfig): Boolean

    /** Forgets all placed items (after a seek or a size change). */
    fun clear()
}
