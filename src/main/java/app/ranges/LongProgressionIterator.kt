/*
 * The long counterpart of the int iterator. It advances next by step until next equals last, emits
 * last, and then clears hasMore so the following call throws.
 */
package app.ranges

internal class LongProgressionIterator(
  first: Long,
  last: Long,
  val step: Long,
) : LongIterator() {

  val last: Long

  var hasMore: Boolean

  var next: Long

  init {
    this.last = last
    // For example, first 5, last 1, step -2 takes the second test, which holds, and then yields 5,
    // 3, 1.
    this.hasMore = if (step > 0) first <= last else first >= last
    this.next = if (hasMore) first else this.last
  }

  override fun hasNext(): Boolean = hasMore

  override fun nextLong(): Long {
    val value = next
    if (value == last) {
      if (!hasMore) throw java.util.NoSuchElementException()
      hasMore = false
    } else {
      next += step
    }
    return value
  }
}
