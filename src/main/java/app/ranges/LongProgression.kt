/*
 * An iterable long progression fixed at first 1, last 0 and step 1. Its iterator therefore reports
 * no elements from the start.
 */
package app.ranges

internal open class LongProgression : Iterable<Long> {

  val first: Long

  val last: Long

  val step: Long = 1L

  init {
    this.first = 1L
    this.last = 0L
  }

  override fun iterator(): Iterator<Long> = LongProgressionIterator(first, last, step)
}
