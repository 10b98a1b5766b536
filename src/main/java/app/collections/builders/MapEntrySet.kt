/*
 * Exposes a stdlib MapBuilder's entries as a mutable set; the file-level suppression lets it reach
 * that internal class. Queries and removals forward to the builder, so the view keeps no state of
 * its own and its size and contents are read live from the builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.builders

import kotlin.collections.AbstractMutableSet as BaseMutableSet
import kotlin.collections.builders.MapBuilder

/**
 * 这个类表示``MapBuilder``实体集的视图。
 */
internal class MapEntrySet<K, V>(val backing: MapBuilder<K, V>) : BaseMutableSet<MutableMap.MutableEntry<K, V>>() {

    /**
     * Entries can be removed through this view but never added: add and addAll throw.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun clear(): Unit = backing.clear()

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)

    override val size: Int get() = backing.size

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = backing.containsEntry(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    /**
     * The mutability check runs before the inherited removal loop, so it happens even when
     * elements is empty and nothing would be removed; retainAll below does the same.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
