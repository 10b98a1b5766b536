/*
 * Each tick hops onto the activity's lifecycle scope, so the check of `gameStatus` and the view
 * updates run there rather than on the timer thread. During play, it resets every non-autoPlay
 * packet whose `maxCoin` is at or below the elapsed counter.
 */
package com.lordarix.xingju.ui.activity.redPacketRain

import androidx.lifecycle.lifecycleScope
import app.redpacket.RedPacketRainConfig
import app.redpacket.RedPacketRainVM
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch

class RedPacketRainTickTask(
    private val activity: RedPacketRainActivity,
    private val totalTime: AtomicLong,
    private val rainBeans: List<RedPacketRainConfig>,
    private val rainData: Pair<Boolean, RedPacketRainVM>
) : TimerTask() {
    override fun run() {
        activity.lifecycleScope.launch {
            if (activity.gameStatus == RedPacketRainGameStatus.GamePlaying) {
                val time = totalTime.get()
                rainBeans.forEach {
                    if (!it.autoPlay && it.maxCoin <= time) {
                        activity.binding.rainView.resetPacket(
                            it,
                            rainData.second.downDuration,
                            rainData.second.clickDuration
                        )
                    }
                }
                // The counter grows by 10 per tick even though ticks are 20 ms apart. For example,
                // the config with `maxCoin` 30 first qualifies on the fourth tick during play. The
                // counter does not advance while paused.
                totalTime.set(time + 10)
            }
        }
    }
}
