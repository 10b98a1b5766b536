/*
 * Long range that inherits LongProgression's fixed bounds of 1 and 0. Every instance is therefore
 * empty, equal to any other LongRange and hashes to -1.
 */
package app.ranges

internal class LongRange : LongProgression(), ClosedRange<Long> {
  override fun equals(other: Any?): Boolean {
    return other is LongRange && (first > last && other.first > other.last ||
      (first == other.first && last == other.last))
  }

  override fun hashCode(): Int {
    if (first > last) return -1
    // Each long is folded to 32 bits by xoring its high and low halves before the 31-based
    // combine.
    return ((31 * (first xor (first ushr 32)) + (last xor (last ushr 32)))).toInt()
  }

  override fun toString(): String = "$first..$last"

  override val endInclusive: Long
    get() {
      return last
    }
  override val start: Long
    get() {
      return first
    }
}
