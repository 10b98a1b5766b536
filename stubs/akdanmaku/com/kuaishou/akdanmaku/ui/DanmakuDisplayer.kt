// Stand-in for AkDanmaku's displayer (served by no registry): the size of the surface danmaku are
// drawn on. Written from this project's callers.
package com.kuaishou.akdanmaku.ui

interface DanmakuDisplayer {
    val width: Int
    val height: Int

    /** Pixels per dp of the surface. */
    val density: Float
}
