package flow

/**
 * Contravariant in T: a collector of Any? fits a flow of any type.
 */
interface FlowCollector<in T> {

    /**
     * Receives a value emitted by the upstream.
     */
    public suspend fun emit(value: T)
}
