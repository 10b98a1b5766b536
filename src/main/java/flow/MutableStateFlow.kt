package flow

/**
 * Joins read-only state with emit and tryEmit inherited from MutableSharedFlow.
 */
public interface MutableStateFlow<T> : SharedReadOnlyFlow<T>, MutableSharedFlow<T> {
    /**
     * The current value of this state flow.
     */
    public var value: T

    /**
     * Sets the [value] to [update] if it is currently equal to [expect].
     * The result is `true` if the [value] was set to [update] and `false` otherwise.
     */
    public fun compareAndSet(expect: T, update: T): Boolean
}
