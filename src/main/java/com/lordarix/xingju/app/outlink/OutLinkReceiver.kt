/*
 * Owns the single TheaterReceiver. From first use, it makes that receiver fetch theater data
 * whenever the foreground state flow emits true.
 */
package com.lordarix.xingju.app.outlink

import com.lib.common.ext.mainScope
import com.lordarix.xingju.app.outlink.theater.TheaterReceiver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.config2.ActivityStack

object OutLinkReceiver {
    val theaterReceiver = TheaterReceiver()

    init {
        ActivityStack.foregroundState.onEach {
            if (it) {
                theaterReceiver.obtainTheaterData()
            }
        }.launchIn(mainScope())
    }
}
