/*
 * A collector whose emit always throws NullPointerException, ending collection at the first value.
 */
package flow

class NullCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?):Nothing {
        throw NullPointerException()
    }
}
