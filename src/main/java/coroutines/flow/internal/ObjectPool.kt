/*
 * Hands out reusable slots from a growable array under the pool's own monitor, and all three
 * fields are read and written only inside synchronized(this). acquire reuses slots or creates them
 * lazily, scanning round-robin from nextIndex until one accepts tryAcquire. release gives a slot
 * back and resumes the waiters it held.
 */
package coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ObjectPool<S : PoolSlot<*>> {
    var slots: Array<S?>? = null // guarded by this
    var inUse: Int = 0 // guarded by this
    var nextIndex: Int = 0 // guarded by this

    abstract fun createSlots(): Array<S?>
    abstract fun createInstance(): S

    fun acquire(): S {
        return synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createSlots().also { this.slots = it }
            } else if (inUse >= slots.size) {
                // When every slot is in use the array doubles. For example, size 2 with inUse 2
                // becomes size 4, and the two new null positions get instances when the scan first
                // reaches them.
                val newSize = slots.size * 2
                val newSlots = slots.copyOf(newSize)
                this.slots = newSlots
                slots = newSlots
            }
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slots!![index] ?: createInstance().also {
                    slots!![index] = it
                }
                // The index wraps to 0 and is saved as nextIndex, so the next acquire starts just
                // after the slot taken.
                if (++index >= slots!!.size) index = 0
                if (slot.tryAcquire(this)) break
            }
            nextIndex = index
            inUse++

            slot
        }
    }

    fun release(slot: S) {
        // Waiters are collected under the lock but resumed after it is released, so their code
        // never runs while the pool is locked.
        val waiters = synchronized(this) {
            --inUse
            // Once no slot is in use, the next scan starts from the front again.
            if (inUse == 0) nextIndex = 0
            slot.takeWaiters(this)
        }
        @Suppress("UNCHECKED_CAST")
        for (waiter in (waiters as Array<Continuation<Unit>?>)) {
            waiter?.resume(Unit)
        }
    }
}
