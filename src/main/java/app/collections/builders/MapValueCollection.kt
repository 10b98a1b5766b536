/*
 * Exposes a MapBuilder's values as a collection view; it is a plain collection rather than a set
 * because several keys can share one value. Queries and single removals forward to the builder,
 * while add and addAll throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.builders

import kotlin.collections.builders.MapBuilder
import java.util.AbstractCollection

/**
 * 这个类表示``MapBuilder``值集合的视图。
 */
internal class MapValueCollection<V>(val backing: MapBuilder<*, V>) : AbstractCollection<V>() {

    override val size: Int get() = backing.size

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear(): Unit = backing.clear()

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun remove(element: V): Boolean = backing.removeValue(element)

    /**
     * As in the key and entry views, mutability is checked once before the inherited bulk removal
     * runs.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
