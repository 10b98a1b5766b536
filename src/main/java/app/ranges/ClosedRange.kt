/*
 * Declares a range by its two inclusive bounds, start and endInclusive, over any comparable type.
 */
package app.ranges

internal interface ClosedRange<T : Comparable<T>> {

  val start: T

  val endInclusive: T
}
