package flow

/**
 * A stream of values that are delivered to a [FlowCollector].
 */
interface Flow<out T> {

    /**
     * Collects values from this flow and passes each of them to [collector].
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
