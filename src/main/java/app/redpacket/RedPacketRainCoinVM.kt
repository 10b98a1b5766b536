/*
 * Pairs a coin value, 0 by default, with optional ad data of any type.
 */
package app.redpacket

data class RedPacketRainCoinVM(
    val coinValue: Int = 0,
    val adInfo: Any? = null
)
