/*
 * Adapts a java.util.Random, supplied by subclasses and read again on every call, to the
 * kotlin.random.Random API by forwarding each method.
 */
package app.random2

import kotlin.random.Random

abstract class DelegatingRandom : Random() {

    abstract val delegate: java.util.Random

    /**
     * Keeps the top bitCount bits of one int. The mask (-bitCount shr 31) is all ones for 1..32
     * and zero for 0, so bitCount 0 returns 0. Example: bitCount 8 shifts right by 24, giving
     * 0..255.
     */
    override fun nextBits(bitCount: Int): Int =
        (delegate.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = delegate.nextInt()
    override fun nextInt(until: Int): Int = delegate.nextInt(until)
    override fun nextBoolean(): Boolean = delegate.nextBoolean()
    override fun nextDouble(): Double = delegate.nextDouble()
    override fun nextFloat(): Float = delegate.nextFloat()
    override fun nextLong(): Long = delegate.nextLong()
    /**
     * Fills the given array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray = array.apply { delegate.nextBytes(this) }
}
