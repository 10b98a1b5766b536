/*
 * Wraps an upstream flow as a channel-backed operator whose context, buffer capacity and overflow
 * policy can be fused with later operators. Each fusion builds a new instance around the same
 * upstream flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.flow.internal

import coroutines.dispatch.ContextHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

class BufferedChannelFlow<T> : ChannelFlowOperator<T, T> {

    /**
     * Starts with capacity -3 and suspending overflow, and uses the holder as the coroutine
     * context.
     */
    constructor(flow: Flow<T>, context: ContextHolder) :
        super(flow, context, -3, BufferOverflow.SUSPEND)

    constructor(flow: Flow<T>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
        super(flow, context, capacity, overflow)

    /**
     * Fusion calls this with the merged settings. It keeps flow and returns a fresh operator
     * instead of changing this one.
     */
    public override fun create(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): ChannelFlow<T> {
        return BufferedChannelFlow(flow, context, capacity, overflow)
    }
}
