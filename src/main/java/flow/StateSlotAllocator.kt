/*
 * A per-collector slot in a StateFlowImpl pool, tracked through the volatile _state field. Null
 * means the slot is free. tryAcquire stores NONE, or fails if _state is already set. takeWaiters
 * clears _state and returns the shared AppApiHelper.EMPTY_ARRAY.
 */
package flow

import app.coroutine.base.Continuation
import app.service.AppApiHelper
import coroutines.flow.internal.ObjectPool
import coroutines.flow.internal.PoolSlot
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.flow.StateFlowImpl

class StateSlotAllocator : PoolSlot<StateFlowImpl<*>>() {
    @Volatile
    @JvmField
    var _state: Any? = null

    override fun tryAcquire(pool: ObjectPool<*>): Boolean {
        pool as StateFlowImpl<*>
        return if (_state != null) false else {
            _state = NONE
            true
        }
    }

    override fun takeWaiters(pool: ObjectPool<*>): Array<Continuation<*>?> {
        pool as StateFlowImpl<*>
        _state = null
        return AppApiHelper.EMPTY_ARRAY
    }

    companion object {
        /**
         * Allows atomic compare-and-set on _state; the field name string must match the volatile
         * property.
         */
        @JvmField
        val STATE_UPDATER =
                AtomicReferenceFieldUpdater.newUpdater(StateSlotAllocator::class.java, Any::class.java, "_state")
    }
}
