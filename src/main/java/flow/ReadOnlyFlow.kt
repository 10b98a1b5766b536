package flow

/**
 * Narrows collect to return Nothing; callers reach code after it only by exception.
 */
public interface ReadOnlyFlow<out T> : Flow<T> {

    /**
     * Collection of this flow never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
