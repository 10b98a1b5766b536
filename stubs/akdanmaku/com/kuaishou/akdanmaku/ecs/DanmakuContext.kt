// Stand-in for AkDanmaku's DanmakuContext (served by no registry): what the engine's systems share —
// the renderer, the play clock, the surface, the settings and the layout retainer. Written from this
// project's callers.
package com.kuaishou.akdanmaku.ecs

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.layout.retainer.DanmakuRetainer
import com.kuaishou.akdanmaku.layout.retainer.RollingRetainer
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer

class DanmakuContext(val renderer: DanmakuRenderer) {
    val timer = DanmakuTimer()

    var displayer: DanmakuDisplayer = object : DanmakuDisplayer {
        override val width = 0
        override val height = 0
        override val density = 1f
    }

    var config = DanmakuConfig()

    var retainer: DanmakuRetainer = RollingRetainer()
}
