/*
 * Walks chars by code from first to last in increments of step. hasMore stops the walk after last
 * is emitted and also marks a progression that is empty from the start.
 */
package app.ranges

internal class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {

  val last: Int

  var hasMore: Boolean

  var next: Int

  init {
    this.last = last.code
    // The progression is empty when first is already past last in the step's direction, e.g. first
    // 'b', last 'a', step 1.
    this.hasMore = if (step > 0) first <= last else first >= last
    this.next = if (hasMore) first.code else this.last
  }

  override fun hasNext(): Boolean = hasMore

  override fun nextChar(): Char {
    val value = next
    // The walk ends only on an exact match with last, so last must be reachable from first in
    // whole steps.
    if (value == last) {
      if (!hasMore) throw java.util.NoSuchElementException()
      hasMore = false
    } else {
      next = value + step
    }
    return value.toChar()
  }
}
