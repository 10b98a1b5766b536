package flow

/**
 * A [ReadOnlyFlow] that also accepts values as a [FlowCollector].
 */
public interface MutableSharedFlow<T> : ReadOnlyFlow<T>, FlowCollector<T> {

    /**
     * Tries to emit [value] without suspending and returns whether it was emitted.
     */
    public fun tryEmit(value: T): Boolean
}
