/*
 * A per-collector slot in a SharedFlowImpl pool. tryAcquire claims it by taking the pool's
 * replayIndex as its starting index and lowering minCollectorIndex when needed. takeWaiters frees
 * the slot and returns the continuations that updateCollectorIndexLocked reports for the old
 * index.
 */
package flow

import app.coroutine.base.Continuation
import app.coroutine.cancel.CancellableContinuation
import coroutines.flow.internal.ObjectPool
import coroutines.flow.internal.PoolSlot
import kotlinx.coroutines.flow.SharedFlowImpl

class SlotIndexAllocator : PoolSlot<SharedFlowImpl<*>>() {
    @JvmField
    var slot: CancellableContinuation<*>? = null

    @JvmField
    var index: Long = -1L // -1 when not allocated

    override fun tryAcquire(pool: ObjectPool<*>): Boolean {
        pool as SharedFlowImpl<*>
        // A non-negative index marks the slot as taken, so a second acquire fails.
        return if (index >= 0) false else {
            index = pool.replayIndex
            if (index < pool.minCollectorIndex) pool.minCollectorIndex = index
            true
        }
    }

    override fun takeWaiters(pool: ObjectPool<*>): Array<Continuation<*>?> {
        pool as SharedFlowImpl<*>
        // The old index is saved before the reset so the pool receives it.
        val index = index
        this.index = -1L
        slot = null
        return pool.updateCollectorIndexLocked(index)
    }
}
