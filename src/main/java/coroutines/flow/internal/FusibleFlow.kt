/*
 * A flow that can merge a following context, capacity and overflow change into itself instead of
 * adding another stage.
 */
package coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

interface FusibleFlow<T> : Flow<T> {
    fun fuse(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<T>
}
