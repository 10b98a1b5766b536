/*
 * Immutable red-packet rain settings with defaults: downDuration 2000, clickDuration 600,
 * playDuration 10000, countDown 3000 and 10 packets. Every image URL defaults to an empty string
 * rather than null.
 */
package app.redpacket

data class RedPacketRainVM(
    val downDuration: Long = 2000,
    val clickDuration: Long = 600,
    val redPacketTotal: Int = 10,
    val playDuration: Long = 10000,
    val topUrl: String? = "",
    val bottomUrl: String? = "",
    val countDown: Long = 3000,
    val countDownUrl: String? = "",
    val unclickedUrl: String? = "",
    val clickedUrl: String? = "",
    val retainPopUrl: String? = "",
    val middleUrl: String? = ""
)
