/*
 * Closed int range with step 1, built on IntProgression. All empty ranges (first greater than
 * last) are equal and hash to -1. start and endInclusive expose first and last.
 */
package app.ranges

internal class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
  override fun equals(other: Any?): Boolean {
    return other is IntRange && (isEmpty() && other.isEmpty() ||
      first == other.first && last == other.last)
  }

  override fun hashCode(): Int {
    // For example, 2..5 hashes to 31 * 2 + 5 = 67.
    return if (isEmpty()) -1 else 31 * first + last
  }

  override fun isEmpty(): Boolean = first > last

  override fun toString(): String = "$first..$last"

  companion object {
    /**
     * 1..0 serves as the shared empty instance because first exceeds last.
     */
    val EMPTY: IntRange = IntRange(1, 0)
  }

  override val endInclusive: Int
    get() {
      return last
    }
  override val start: Int
    get() {
      return first
    }
}
