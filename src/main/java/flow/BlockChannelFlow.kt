/*
 * A channel-backed flow that runs a producer block in a ProducerScope. ChannelFlow supplies the
 * channel, capacity and overflow policy. When buffer or context operators fuse, create builds a
 * copy that keeps the same block under the new settings.
 */
package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
open class BlockChannelFlow<T>(
    @JvmField val block: suspend ProducerScope<in T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BlockChannelFlow(block, context, capacity, onBufferOverflow)

    /**
     * Each collection runs the block once; whatever it sends reaches the collector.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
