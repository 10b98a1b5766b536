// Stand-in for AkDanmaku's play clock (served by no registry): play time in ms that runs at [speed]
// while not paused and can be moved by seek. Written from this project's callers.
package com.kuaishou.akdanmaku.ecs

import android.os.SystemClock

class DanmakuTimer {
    private var time = 0L
    private var lastTick = SystemClock.uptimeMillis()

    var speed = 1f
        set(value) {
            tick()
            field = value
        }

    var paused = true
        set(value) {
            tick()
            field = value
        }

    /** Brings the play time up to now. */
    fun tick() {
        val now = SystemClock.uptimeMillis()
        if (!paused) time += ((now - lastTick) * speed).toLong()
        lastTick = now
    }

    fun currentTime(): Long {
        tick()
        return time
    }

    fun seekTo(timeMs: Long) {
        lastTick = SystemClock.uptimeMillis()
        time = timeMs
    }
}
