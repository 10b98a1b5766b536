/*
 * Sorts comparables in descending order by calling compareTo on the second argument. Comparing 3
 * with 5 gives a positive result, so 5 sorts first. reversed() returns
 * AscendingComparator.INSTANCE.
 */
package app.util.compare

import java.util.Comparator

/**
 * singleton descending comparator
 */
class DescendingComparator : Comparator<Comparable<Any>> {

    override fun compare(comparable: Comparable<Any>, comparable2: Comparable<Any>): Int {
        return comparable2.compareTo(comparable)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator.INSTANCE
    }

    companion object {
        val INSTANCE: DescendingComparator = DescendingComparator()
    }
}
