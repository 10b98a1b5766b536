/*
 * A fixed 0.0..0.0 double range. Every instance equals every other and shares one hash, and both
 * bounds return 0.0.
 */
package app.ranges

internal class EmptyDoubleRange : ClosedRange<Double> {
  override fun equals(other: Any?): Boolean {
    return other is EmptyDoubleRange
  }

  override fun hashCode(): Int {
    val result: Double = 0.0
    var temp: Long
    var result_1 = (result).hashCode()
    temp = 0.0.hashCode().toLong()
    // The long is folded into 32 bits by xoring its high and low halves. Traced through, 0.0
    // hashes to 0, so this returns 31 * 0 + (0 xor 0) = 0.
    result_1 = 31 * result_1 + (temp xor (temp ushr 32)).toInt()
    return result_1
  }

  override fun toString(): String = "0.0..0.0"

  override val endInclusive: Double
    get() {
      return 0.0
    }
  override val start: Double
    get() {
      return 0.0
    }
}
