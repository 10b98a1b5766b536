/*
 * Char range whose bounds come from CharProgression. Any two ranges with first past last compare
 * equal and hash to -1; other ranges compare and hash by their bounds.
 */
package app.ranges

internal class EmptyCharRange : CharProgression(), ClosedRange<Char> {
  override fun equals(other: Any?): Boolean {
    return other is EmptyCharRange && (first > last && other.first > other.last ||
      (first == other.first && last == other.last))
  }

  override fun hashCode(): Int {
    if (first > last) return -1
    // For example, first 'a' (97) and last 'c' (99) give 31 * 97 + 99 = 3106.
    return 31 * first.code + last.code
  }

  override fun toString(): String = "$first..$last"

  companion object {
    /**
     * A single shared instance, so callers can reuse it instead of constructing new ones.
     */
    val EMPTY: EmptyCharRange = EmptyCharRange()
  }

  override val endInclusive: Char
    get() {
      return last
    }
  override val start: Char
    get() {
      return first
    }
}
