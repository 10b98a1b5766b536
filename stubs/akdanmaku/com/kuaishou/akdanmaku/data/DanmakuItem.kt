// Stand-in for AkDanmaku's laid-out item (served by no registry): a sent danmaku with its measured
// size, its lane and its place on screen at the current time. Written from this project's callers.
package com.kuaishou.akdanmaku.data

class DanmakuItem(val data: DanmakuItemData) {
    var width = 0
    var height = 0

    /** Lane index given by the retainer, -1 while not laid out or dropped. */
    var lane = -1
    var x = 0f
    var y = 0f

    /** Whether the item is on screen now. */
    var visible = false

    /** Measured and offered to the retainer once: a dropped item stays dropped. */
    var laidOut = false
}
