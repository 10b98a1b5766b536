/*
 * A flow that completes at once on every collection and emits nothing.
 */
package coroutines.flow.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
