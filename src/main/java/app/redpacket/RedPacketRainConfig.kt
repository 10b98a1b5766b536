package app.redpacket

/**
 * Durations are in milliseconds, and the coin range defaults to 10 through 100.
 */
class RedPacketRainConfig() {

    /**
     * One slot of a round (RedPacketRainActivity makes 36): it falls once the round's tick count
     * reaches [maxCoin]; a slot made with [autoPlay] true counts as already played and never falls.
     */
    constructor(autoPlay: Boolean, maxCoin: Long) : this() {
        this.autoPlay = autoPlay
        this.maxCoin = maxCoin
    }

    var startX: Float = 0F

    var startY: Float = 0F

    var stopY: Float = 0F

    var downDuration: Long = 2000

    var clickDuration: Long = 600

    var maxCount: Int = 0

    var loop: Boolean = false

    var autoPlay: Boolean = false

    var topImage: String? = null

    var bottomImage: String? = null

    var minCoin: Long = 10

    var maxCoin: Long = 100
}
