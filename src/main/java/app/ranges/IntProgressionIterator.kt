/*
 * Steps through ints from first toward last by step, emitting last itself and then stopping.
 * hasMore also marks a run that is empty from the start, which makes the first nextInt throw.
 */
package app.ranges

internal class IntProgressionIterator(
  first: Int,
  last: Int,
  val step: Int,
) : IntIterator() {

  val last: Int

  var hasMore: Boolean

  var next: Int

  init {
    this.last = last
    this.hasMore = if (step > 0) first <= last else first >= last
    this.next = if (hasMore) first else this.last
  }

  override fun hasNext(): Boolean = hasMore

  override fun nextInt(): Int {
    val value = next
    if (value == last) {
      if (!hasMore) throw java.util.NoSuchElementException()
      hasMore = false
    } else {
      // The walk ends only when next equals last exactly, so last must lie on the step grid. For
      // example, first 1, last 7, step 3 yields 1, 4, 7.
      next += step
    }
    return value
  }
}
