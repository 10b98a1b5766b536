/*
 * A pool entry that acquire claims through tryAcquire and that release drains of waiting
 * continuations, both while the pool lock is held.
 */
package coroutines.flow.internal

import kotlin.coroutines.Continuation

abstract class PoolSlot<F> {
    abstract fun tryAcquire(pool: ObjectPool<*>): Boolean
    abstract fun takeWaiters(pool: ObjectPool<*>): Array<Continuation<Unit>?>
}
