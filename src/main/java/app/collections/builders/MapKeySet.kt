/*
 * Exposes a MapBuilder's keys as a mutable set view, with the value type left open so it fits any
 * builder. Size, membership, iteration and removal forward to the builder, and removing a key
 * drops its whole mapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.builders

import kotlin.collections.AbstractMutableSet as BaseMutableSet
import kotlin.collections.builders.MapBuilder

/**
 * 这个类表示``MapBuilder``键集的视图。
 */
internal class MapKeySet<E>(val backing: MapBuilder<E, *>) : BaseMutableSet<E>() {
    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    /**
     * Clearing the key set empties the whole backing builder, values included.
     */
    override fun clear(): Unit = backing.clear()

    /**
     * removeKey gives false when the key is absent (this stdlib's MapBuilder answers a Boolean).
     */
    override fun remove(element: E): Boolean = backing.removeKey(element)

    /**
     * Same up-front mutability check as retainAll below, made before the inherited per-element
     * removal starts.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
