// Stand-in for AkDanmaku's item data (served by no registry): one danmaku as sent to the player — a
// text shown from a time on the play clock. Written from this project's callers.
package com.kuaishou.akdanmaku.data

interface DanmakuItemData {
    /** Play-clock time the item enters the screen, in ms. */
    val time: Long

    val content: String
}
