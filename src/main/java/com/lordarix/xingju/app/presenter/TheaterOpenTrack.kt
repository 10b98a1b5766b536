/*
 * Times how long a theater page takes from construction to either playing its own video or being
 * destroyed. It sends one theater_open_track event with state "play" or "failed". endTime acts as
 * a latch, so only the first qualifying call reports.
 */
package com.lordarix.xingju.app.presenter

import android.os.SystemClock
import com.lordarix.xingju.log.ActionType
import common.logMessage
import stat.EventLogger

class TheaterOpenTrack(val videoId: Int) {

    private val startTime = SystemClock.elapsedRealtime()

    private var endTime = 0L

    fun destroyPage() {
        if (endTime > 0) return
        endTime = SystemClock.elapsedRealtime()
        // Started at 1,000 and ended at 1,850 gives a reported time of 850 ms.
        val cost = endTime - startTime
        "vid:$videoId destroy Cost:${cost}".logMessage()
        EventLogger.reportAction(
            "theater_open_track",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putString(videoId.toString(), "vid")
            putString("failed", "state")
            putString(cost, "time")
        }
    }

    fun playVideo(vid: Int) {
        // Play events for other video ids are ignored and leave the latch open.
        if (vid != videoId) return
        if (endTime > 0) return
        endTime = SystemClock.elapsedRealtime()
        val cost = endTime - startTime
        "vid:$vid playVideo Cost:${cost}".logMessage()
        EventLogger.reportAction(
            "theater_open_track",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putString(vid.toString(), "vid")
            putString("play", "state")
            putString(cost, "time")
        }
    }
}
