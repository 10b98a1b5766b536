package flow

import app.coroutine.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.ChannelFlow

open class BlockChannelFlow<T>(
    @JvmField val block: suspend ProducerScope<in T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Prints the block, then ChannelFlow's own description of context and buffering.
     */
    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
