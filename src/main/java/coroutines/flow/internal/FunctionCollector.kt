/*
 * Feeds each emitted value into a channel, so emit suspends until send accepts it and throws if
 * the channel is closed.
 */
package coroutines.flow.internal

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class FunctionCollector<T>(val action: SendChannel<T>): FlowCollector<T>{

    override suspend fun emit(value: T) {
        action.send(value)
    }
}
