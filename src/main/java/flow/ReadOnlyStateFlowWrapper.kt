/*
 * A read-only view of a MutableStateFlow: collect forwards to the delegate, which is held under
 * the read-only type. In fuse, capacity 1 with DROP_OLDEST returns this view unchanged, while
 * capacity 5 with SUSPEND wraps it in a BufferedChannelFlow.
 */
package flow

import coroutines.flow.internal.BufferedChannelFlow
import coroutines.flow.internal.FusibleFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class ReadOnlyStateFlowWrapper<T>(
    delegate: MutableStateFlow<T>
) : SharedReadOnlyFlow<T>, Flow<T>, FusibleFlow<T> {
    @JvmField
    val delegate: SharedReadOnlyFlow<T> = delegate

    // Buffer settings that keep conflating behaviour leave this flow as it is.
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) this else BufferedChannelFlow(this, context, capacity, onBufferOverflow)

    /**
     * Like the delegate, collection never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>) =
        delegate.collect(collector)
}
