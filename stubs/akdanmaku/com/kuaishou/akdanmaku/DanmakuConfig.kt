// Stand-in for AkDanmaku's play settings (com.kuaishou:akdanmaku, served by no registry): how long
// an item crosses the screen, whether items show, and their opacity and text scale. Written from
// this project's callers.
package com.kuaishou.akdanmaku

open class DanmakuConfig(
    /** Time an item takes to cross the screen, in ms. */
    open val duration: Long = 7000L,
    open val visibility: Boolean = true,
    open val alpha: Float = 1f,
    open val textScale: Float = 1f
)
