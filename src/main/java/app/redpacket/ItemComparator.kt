/*
 * Compares items through CoroutineUtils.compareLongs on their minCoin values. Both arguments are
 * cast to RedPacketRainConfig, so any other element type throws ClassCastException.
 */
package app.redpacket

import app.service.CoroutineUtils
import java.util.Comparator

/**
 * 按 [RedPacketRainConfig.minCoin] 升序比较。
 */
class ItemComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return CoroutineUtils.compareLongs(
            (o1 as RedPacketRainConfig).minCoin,
            (o2 as RedPacketRainConfig).minCoin
        )
    }
}
