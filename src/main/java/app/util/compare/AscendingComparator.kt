/*
 * Sorts comparables by natural order. reversed() returns the shared DescendingComparator.INSTANCE
 * instead of a wrapping comparator, and that instance's reversed() returns INSTANCE here.
 */
package app.util.compare

import java.util.Comparator

/**
 * singleton ascending comparator
 */
class AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(comparable: Comparable<Any>, comparable2: Comparable<Any>): Int {
        return comparable.compareTo(comparable2)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator.INSTANCE
    }

    companion object {
        val INSTANCE: AscendingComparator = AscendingComparator()
    }
}
