/*
 * Accepts and discards every value, so collecting with it only runs the upstream flow.
 */
package coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

object NopCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
